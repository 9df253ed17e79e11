/*
 * Shows the privacy policy in a WebView, taking the URL from SplashActivity's native method. With
 * no usable network it only shows a toast and leaves the WebView unconfigured and empty. Otherwise
 * it turns on wide viewport, overview mode and zoom, then loads the URL.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import fenratec.dialervault.hidephotovideo.montage.llc.R;

public class PolicyActivity extends AppCompatActivity {
    public WebView webView;
    public String url;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        // Calling SplashActivity's static method first initializes that class, whose static block
        // loads the native library this method needs.
        url = SplashActivity.stringFenratecJNIPrivacy();

        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        if (netInfo == null
                || !netInfo.isConnectedOrConnecting()
                || !conMgr.getActiveNetworkInfo().isAvailable()
                || !conMgr.getActiveNetworkInfo().isConnected()) {
            Toast.makeText(getApplicationContext(), "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
        } else {
            webView = findViewById(R.id.webView);
            // A plain WebViewClient keeps link clicks inside this WebView instead of handing them
            // to another app.
            webView.setWebViewClient(new WebViewClient());
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setBuiltInZoomControls(true);
            refreshWebView(webView);
        }

    }

    public void refreshWebView(View webView) {
        this.webView.loadUrl(url);

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

}
