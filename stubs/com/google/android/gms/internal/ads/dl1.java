/** Stand-in for a Mobile Ads SDK internal (click-URL spam signals); declarations only. */
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

public class dl1 {
    public Uri a(Uri uri, Context context, View view, Activity activity) throws yg {
        return null;
    }
}
