/*
 * Given an adapter, stores it in slot 0 of the adapters array and builds a JSON object of four
 * view signals from the owner's context and view info. It adds a click signal for one specific
 * signal type, then returns what the adapter's a() produces for the stored signal type and that
 * JSON.
 */
package ads2;

import adsutil.SignalBundles;

import android.content.Context;

import com.google.android.gms.internal.ads.g02;
import com.google.android.gms.internal.ads.i30;
import com.google.android.gms.internal.ads.uv0;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignalJsonFunction implements g02 {
  public final AdWebViewOwner owner;
  public final uv0[] adapters;
  public final String signalType;

  public SignalJsonFunction(AdWebViewOwner owner, uv0[] adapters, String signalType) {
    this.owner = owner;
    this.adapters = adapters;
    this.signalType = signalType;
  }

  @Override
  public final futures.ListenableSignal e(Object payload) throws JSONException {
    uv0 adapter = (uv0) payload;
    AdWebViewOwner owner = this.owner;
    // Slot 0 is written before any signal is built, so it is set even if a later step throws. The
    // array needs a length of at least one.
    this.adapters[0] = adapter;
    Context context = owner.context;
    i30 info = owner.viewInfo;
    Map viewMap = info.x;
    // The same view map is passed as both the second and the third argument.
    JSONObject assetViewSignal = SignalBundles.assetViewSignal(context, viewMap, viewMap, info.w,
        null);
    JSONObject adViewSignal = SignalBundles.adViewSignal(owner.context, owner.viewInfo.w);
    JSONObject scrollViewSignal = SignalBundles.scrollViewSignal(owner.viewInfo.w);
    JSONObject lockScreenSignal = SignalBundles.lockScreenSignal(owner.context, owner.viewInfo.w);
    JSONObject signals = new JSONObject();
    signals.put("asset_view_signal", assetViewSignal);
    signals.put("ad_view_signal", adViewSignal);
    signals.put("scroll_view_signal", scrollViewSignal);
    signals.put("lock_screen_signal", lockScreenSignal);
    String signalType = this.signalType;
    // Only this exact signal type adds click_signal, built from the owner's last touch and last
    // click. Every type gets the four view signals.
    if ("google.afma.nativeAds.getPublisherCustomRenderedClickSignals".equals(signalType)) {
      signals.put("click_signal",
          SignalBundles.clickSignal(null, owner.context, owner.lastTouch, owner.lastClick));
    }
    return adapter.a(signalType, signals);
  }
}
