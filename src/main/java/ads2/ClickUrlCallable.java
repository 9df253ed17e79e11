/*
 * Callable that runs one of two jobs, chosen by kind, on the three untyped inputs. Kind 0 adds
 * spam signals to a click Uri through the owner's dl1 objects and fails unless the result carries
 * an "ms" query parameter. Any other kind reads two signal values with get() and builds an s40
 * from them, the im0 fields and the given Bundle.
 */
package ads2;

import adsclient.AdsSettings;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import clientutil.Logger;

import com.google.android.gms.internal.ads.dl1;
import com.google.android.gms.internal.ads.im0;
import com.google.android.gms.internal.ads.s40;
import com.google.android.gms.internal.ads.yg;
import com.google.android.gms.internal.ads.zp;

import futures.ListenableSignal;

import java.util.concurrent.Callable;

import wrappers.ClickArgs;
import wrappers.ViewWrapper;

public final class ClickUrlCallable implements Callable {
  public final Object first;
  public final Object second;
  public final Object third;
  public final int kind;

  public ClickUrlCallable(Object first, Object second, Object third, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public final Object call() throws Exception {
    switch (this.kind) {
      case 0: {
        AdWebViewOwner owner = (AdWebViewOwner) this.first;
        Uri uri = (Uri) this.second;
        ClickArgs clickArgs = (ClickArgs) this.third;

        try {
          // With flag zp.Za off, spamSignalsOverride is ignored even when set. Every path passes
          // the unwrapped clicked View and a null fourth argument.
          if ((Boolean) AdsSettings.instance.flags.get(zp.Za)) {
            dl1 override = owner.spamSignalsOverride;
            if (override != null) {
              uri = override.a(uri, owner.context, (View) ViewWrapper.unwrap(clickArgs), null);
            } else {
              uri = owner.spamSignals.a(uri, owner.context, (View) ViewWrapper.unwrap(clickArgs),
                  null);
            }
          } else {
            uri = owner.spamSignals.a(uri, owner.context, (View) ViewWrapper.unwrap(clickArgs),
                null);
          }
        } catch (yg e) {
          // A yg failure is only logged. uri keeps the value it had before the failing call, and
          // the ms check below decides whether call() fails.
          Logger.warn("", e);
        }

        // Any Uri without an ms parameter, including one left unchanged by a caught failure, makes
        // call() throw instead of returning an untagged URL.
        if (uri.getQueryParameter("ms") == null) {
          throw new Exception("Failed to append spam signals to click url.");
        }

        return uri;
      }
      default: {
        im0 params = (im0) this.first;
        ListenableSignal signalFuture = (ListenableSignal) this.second;
        Bundle bundle = (Bundle) this.third;
        // get() is called on both signal values before construction, so the s40 receives their
        // results rather than the ListenableSignal objects.
        Bundle signals = (Bundle) signalFuture.get();
        String str = (String) ((ListenableSignal) params.g.d()).get();
        // Because of short-circuit evaluation, params.j.c0() is called only when flag zp.z6 is on.
        // z is true only when both are true.
        boolean z = (Boolean) AdsSettings.instance.flags.get(zp.z6) && params.j.c0();

        return new s40(signals, params.b, params.c, params.d, params.e, params.f, str, params.h,
            null, null, z, params.k.b(), bundle);
      }
    }
  }
}
