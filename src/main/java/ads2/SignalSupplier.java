/*
 * Builds a value from four injected inputs, chosen by kind. Kind 0 creates a GENERATE_SIGNALS task
 * on executor h80.a with a SignalCallbackHandler, gives it a timeout from flag zp.T4, attaches a
 * TaggedCallback holding the mq0, and returns the resulting vm1. Any other kind assembles a kt0
 * from the four inputs.
 */
package ads2;

import adsclient.AdsSettings;

import checks.NullChecks;

import clientutil.TaggedCallback;

import com.google.android.gms.internal.ads.bn1;
import com.google.android.gms.internal.ads.cl2;
import com.google.android.gms.internal.ads.cn1;
import com.google.android.gms.internal.ads.cs0;
import com.google.android.gms.internal.ads.ds0;
import com.google.android.gms.internal.ads.en1;
import com.google.android.gms.internal.ads.g80;
import com.google.android.gms.internal.ads.gn1;
import com.google.android.gms.internal.ads.h80;
import com.google.android.gms.internal.ads.im0;
import com.google.android.gms.internal.ads.jm0;
import com.google.android.gms.internal.ads.kt0;
import com.google.android.gms.internal.ads.mq0;
import com.google.android.gms.internal.ads.s02;
import com.google.android.gms.internal.ads.sk2;
import com.google.android.gms.internal.ads.tw0;
import com.google.android.gms.internal.ads.uv0;
import com.google.android.gms.internal.ads.vm1;
import com.google.android.gms.internal.ads.x01;
import com.google.android.gms.internal.ads.xh0;
import com.google.android.gms.internal.ads.xr0;
import com.google.android.gms.internal.ads.y01;
import com.google.android.gms.internal.ads.yk2;
import com.google.android.gms.internal.ads.zp;

import java.util.concurrent.TimeUnit;

public final class SignalSupplier implements sk2 {
  public final cl2 providerB;
  public final cl2 providerC;
  public final cl2 providerD;
  public final cl2 providerE;
  public final int kind;

  public SignalSupplier(yk2 first, yk2 second, yk2 third, yk2 fourth, int kind) {
    this.kind = kind;
    this.providerB = first;
    this.providerC = second;
    this.providerD = third;
    this.providerE = fourth;
  }

  @Override
  public final Object d() {
    switch (this.kind) {
      case 0: {
        cn1 builder = (gn1) this.providerB.d();
        // providerC and providerD are cast to concrete classes instead of being called through
        // cl2, so kind 0 needs an AdTaskHelper and a jm0 here. Any other type throws
        // ClassCastException.
        AdTaskHelper helper = (AdTaskHelper) this.providerC;
        g80 executor = h80.a;
        NullChecks.checkNotNull(executor);
        x01 encodeTask = ((y01) helper.encoderProvider).d();
        SignalCallbackHandler handler = new SignalCallbackHandler(executor, encodeTask);
        im0 params = ((jm0) this.providerD).d();
        mq0 taskHolder = (mq0) this.providerE.d();

        en1 gen = en1.GENERATE_SIGNALS;
        // The handler is attached with d() before the timeout is applied. The task is keyed by
        // params.b() together with GENERATE_SIGNALS.
        bn1 task = builder.b(params.b(), gen).d(handler);

        // The zp.T4 integer is passed with TimeUnit.SECONDS, so a flag value of 5 means five
        // seconds.
        vm1 signalFuture = task.e(((Integer) AdsSettings.instance.flags.get(zp.T4)).intValue(),
            TimeUnit.SECONDS).a();

        // The callback runs on the same executor as the handler. signalFuture is returned without
        // waiting for it.
        s02.C(signalFuture, new TaggedCallback(1, taskHolder), executor);

        return signalFuture;
      }
      default: {
        tw0 source = (tw0) this.providerB.d();
        // providerC and providerE are cast and their fields read directly. adapter and renderer
        // are null-checked, while source and state are passed on unchecked.
        uv0 adapter = (uv0) ((ds0) this.providerC).a.y;
        NullChecks.checkNotNull(adapter);
        xh0 state = (xh0) this.providerD.d();
        xr0 renderer = (xr0) ((cs0) this.providerE).a.d();
        NullChecks.checkNotNull(renderer);

        return new kt0(source, adapter, state, renderer);
      }
    }
  }
}
