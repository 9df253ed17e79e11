/** Stand-in for a Mobile Ads SDK internal (native ad view signals); declarations only. */
package adsutil;

import android.content.Context;
import android.graphics.Point;
import android.view.View;
import java.util.Map;
import org.json.JSONObject;

public class SignalBundles {
    public static JSONObject assetViewSignal(Context context, Map assets, Map clickables, View view,
            Object scaleType) {
        return null;
    }

    public static JSONObject adViewSignal(Context context, View view) {
        return null;
    }

    public static JSONObject scrollViewSignal(View view) {
        return null;
    }

    public static JSONObject lockScreenSignal(Context context, View view) {
        return null;
    }

    public static JSONObject clickSignal(String type, Context context, Point lastTouch, Point lastClick) {
        return null;
    }
}
