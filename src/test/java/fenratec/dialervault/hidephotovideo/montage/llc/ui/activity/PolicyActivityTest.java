/*
 * Checks PolicyActivity with and without a network. With the default network, the WebView has
 * built-in zoom enabled and loads the URL returned by SplashActivity.stringFenratecJNIPrivacy().
 * With no active network, the activity shows a toast asking the user to check the connection and
 * leaves its webView field null.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import fenratec.dialervault.hidephotovideo.montage.llc.R;

@RunWith(RobolectricTestRunner.class)
public class PolicyActivityTest {

    @Test
    public void onlineThePolicyPageIsTheOneTheNativeLibraryGives() {
        PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        WebView page = policy.findViewById(R.id.webView);
        assertTrue(page.getSettings().getBuiltInZoomControls());
        assertEquals(SplashActivity.stringFenratecJNIPrivacy(), shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void offlineItOnlySaysSo() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is cleared before the activity is built, so the connectivity check
        // made during setup sees no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class).setup().get();

        assertEquals("Please Check Your Internet Connection", ShadowToast.getTextOfLatestToast());
        assertNull(policy.webView);
    }
}
