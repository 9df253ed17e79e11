/*
 * Gathers several unrelated callbacks behind one class: a static ad-overlay launcher, Tink
 * key-data builders, a GIF-to-bytes transcoder, an extractor factory and a wall clock. The kind
 * value fixed at construction is the only instance state. Methods c, d and e_4 switch on it, and
 * each branch casts its argument, so the objects passed in must match the kind the instance was
 * made with.
 */
package app.ads;

import com.bumptech.glide.load.engine.Resource;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.a_2;
import com.google.android.gms.internal.ads.d2_2;
import com.google.android.gms.internal.ads.d72;
import com.google.android.gms.internal.ads.e32;
import com.google.android.gms.internal.ads.fl;
import com.google.android.gms.internal.ads.gq0;
import com.google.android.gms.internal.ads.h2_2;
import com.google.android.gms.internal.ads.h6_2;
import com.google.android.gms.internal.ads.ic2;
import com.google.android.gms.internal.ads.ie2;
import com.google.android.gms.internal.ads.j7_2;
import com.google.android.gms.internal.ads.kj1;
import com.google.android.gms.internal.ads.m42;
import com.google.android.gms.internal.ads.n22;
import com.google.android.gms.internal.ads.n42;
import com.google.android.gms.internal.ads.n7_2;
import com.google.android.gms.internal.ads.o32;
import com.google.android.gms.internal.ads.q52;
import com.google.android.gms.internal.ads.qa1;
import com.google.android.gms.internal.ads.r92;
import com.google.android.gms.internal.ads.ro0;
import com.google.android.gms.internal.ads.s62;
import com.google.android.gms.internal.ads.sa2;
import com.google.android.gms.internal.ads.t92;
import com.google.android.gms.internal.ads.ta2;
import com.google.android.gms.internal.ads.u40;
import com.google.android.gms.internal.ads.v62;
import com.google.android.gms.internal.ads.w42;
import com.google.android.gms.internal.ads.xd2;
import com.google.android.gms.internal.ads.xy;
import com.google.android.gms.internal.ads.z50;
import com.google.android.gms.internal.ads.zx1;

import client.OverlayCallback;

import overlay.OverlayConfig;
import overlay.OverlayExtras;
import overlay.OverlayLauncher;

import common.IntentRouter;

import com.bumptech.glide.load.resource.bytes.BytesResource;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Map;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import org.json.JSONObject;

import buffer.BufferAccess;

import time.Clock;

import com.bumptech.glide.load.Options;

public final class AdsDispatcher implements ResourceTranscoder, h2_2, ro0, xy, kj1, ie2, v62, s62, Clock {
    /**
     * Branch selector: 15 chooses the KMS envelope key in d, and 6 and 10 choose the qa1 and fl
     * calls in e_4. Other values reach each method's default.
     */
    public final int kind;
    public AdsDispatcher(int kind) { this.kind = kind; }

    /**
     * When the info's G is 4 and its y is null, the x callback and the Q target are notified if
     * present, and OverlayLauncher starts the overlay directly. Every other case becomes an Intent
     * for AdActivity that carries shouldCallOpened and the info parcel nested in its own Bundle.
     */
    public static final void showAdOverlay(Context ctx, AdOverlayInfoParcel overlayInfo, boolean shouldCallOpened) {
        int styleMode = overlayInfo.G;
        if (styleMode == 4 && overlayInfo.y == null) {
            OverlayCallback overlayCallback = overlayInfo.x;
            if (overlayCallback != null) overlayCallback.onOverlayLaunch();
            gq0 impResumeTarget = overlayInfo.Q;
            if (impResumeTarget != null) impResumeTarget.A();
            Activity uiActivity = overlayInfo.z.h();
            OverlayConfig cfg = overlayInfo.w;
            // The Activity is used only when the config sets useActivity and an Activity is
            // available. A null config or a null Activity falls back to ctx.
            Context target = (cfg != null && cfg.useActivity) ? (uiActivity != null ? uiActivity : ctx) : ctx;
            OverlayExtras extra = cfg != null ? cfg.extras : null;
            OverlayLauncher.launch(target, cfg, overlayInfo.E, extra);
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(ctx, "com.google.android.gms.ads.AdActivity");
        intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", overlayInfo.I.z);
        intent.putExtra("shouldCallOnOverlayOpened", shouldCallOpened);
        Bundle extras = new Bundle(1);
        extras.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", overlayInfo);
        intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", extras);
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-activity context.
        if (!(ctx instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        IntentRouter.startIntent(ctx, intent);
    }

    @Override
    public Object b_4(a_2 keyFormat) throws InvalidAlgorithmParameterException {
        o32 ratchetFormat = (o32) keyFormat;
        return new q52(((ic2) ratchetFormat.y.x).b(), ratchetFormat.z.b());
    }

    @Override
    public Object c(JSONObject obj) {
        switch (kind) {
            case 8:
                return new u40(obj);
            default:
                return new u40(obj);
        }
    }

    /**
     * Kind 15 reads the format as m42 and builds a KmsEnvelopeAeadKey, and any other kind reads it
     * as e32 and builds an AesEaxKey. Both paths set the type URL with p, the serialized key bytes
     * with q and a format-derived value with o, then wrap the built ta2 in d72.a.
     */
    @Override
    public d72 d(n22 keyFormat) throws GeneralSecurityException {
        switch (kind) {
            case 15: {
                m42 kmsFormat = (m42) keyFormat;
                String keyType = "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey";
                sa2 protoKey = ta2.G();
                protoKey.p(keyType);
                protoKey.q(n42.b(kmsFormat).c());
                protoKey.o(n42.c(kmsFormat.a));
                ta2 keyData = (ta2) protoKey.l();
                return d72.a(keyData);
            }
            default: {
                e32 aeadFormat = (e32) keyFormat;
                String typeUri = "type.googleapis.com/google.crypto.tink.AesEaxKey";
                sa2 protoKey = ta2.G();
                protoKey.p(typeUri);
                // The inner t92 is finished before it is placed into the r92, and each static
                // write into a builder's x follows an n() call on that builder.
                xd2 aesWrapper = r92.H();
                xd2 aesParams = t92.H();
                int iv = aeadFormat.b;
                aesParams.n();
                t92.K((t92) aesParams.x, iv);
                t92 ivParams = (t92) aesParams.l();
                aesWrapper.n();
                r92.L((r92) aesWrapper.x, ivParams);
                aesWrapper.n();
                r92.M((r92) aesWrapper.x, aeadFormat.a);
                r92 aesKey = (r92) aesWrapper.l();
                protoKey.q(aesKey.c());
                protoKey.o(w42.b(aeadFormat.c));
                ta2 keyData = (ta2) protoKey.l();
                return d72.a(keyData);
            }
        }
    }

    /**
     * Kind 6 calls qa1.Y, 10 calls fl.e and all others call z50.y. An object of another type fails
     * the cast.
     */
    @Override
    public void e_4(Object resource) {
        switch (kind) {
            case 6:
                ((qa1) resource).Y();
                return;
            case 10:
                ((fl) resource).e();
                return;
            default:
                ((z50) resource).y();
                return;
        }
    }

    /**
     * A writable, array-backed buffer whose array starts at offset 0 and ends at its limit is
     * handed over as is, so the resource and the drawable share the bytes. For example, a 100-byte
     * array with limit 80, or any read-only buffer, instead yields a fresh copy of limit bytes.
     */
    @Override
    public Resource transcode(Resource toTranscode, Options options) {
        GifDrawable gifDrawable = (GifDrawable) toTranscode.get();
        ByteBuffer buffer = gifDrawable.getBuffer();
        BufferAccess.ArraySlice slice;
        if (!buffer.isReadOnly() && buffer.hasArray()) {
            slice = new BufferAccess.ArraySlice(buffer.array(), buffer.arrayOffset(), buffer.limit());
        } else {
            slice = null;
        }
        // Reuse the backing array only when it spans the whole buffer; otherwise copy the bytes out.
        byte[] chunk;
        if (slice != null && slice.offset == 0 && slice.limit == slice.data.length) {
            chunk = buffer.array();
        } else {
            // The read-only duplicate leaves the drawable's own buffer position unchanged while
            // bytes 0 up to limit are copied.
            ByteBuffer copy = buffer.asReadOnlyBuffer();
            chunk = new byte[copy.limit()];
            ((Buffer) copy).position(0);
            copy.get(chunk);
        }
        BytesResource bytesResource = new BytesResource(chunk);
        return bytesResource;
    }

    /**
     * A new array holding the same three extractors, in fixed order, is built on every call.
     */
    @Override
    public d2_2[] i(Uri uri, Map headers) {
        d2_2[] extractors = new d2_2[]{
            new n7_2(),
            new h6_2(),
            new j7_2(zx1.A)
        };
        return extractors;
    }
    
    /**
     * Wall-clock time, which moves if the system clock is changed.
     */
    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
