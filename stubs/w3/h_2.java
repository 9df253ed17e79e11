package w3;

import android.content.Context;

/** Stand-in for the Google Mobile Ads SDK's banner AdView: a BaseAdView (j_2) that shows nothing. */
public final class h_2 extends j_2 {

    public h_2(Context context) {
        super(context);
    }
}
