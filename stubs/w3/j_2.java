package w3;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for the Google Mobile Ads SDK's BaseAdView, a plain FrameLayout: serves no ads. b()
 * loads, a() destroys, c() pauses and d() resumes; all of them do nothing.
 */
public abstract class j_2 extends FrameLayout {

    private String adUnitId;
    private g_2 adSize;

    protected j_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    /** Loads an ad for the request: there is none, and the code registers no listener here. */
    public void b(AdRequest request) {
    }

    public void a() {
    }

    public void c() {
    }

    public void d() {
    }
}
