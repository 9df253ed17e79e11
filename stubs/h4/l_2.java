package h4;

import android.util.Log;

/** Stand-in for the Google Mobile Ads SDK's client logger: h() logs an error. */
public final class l_2 {

    private l_2() {
    }

    public static void h(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
