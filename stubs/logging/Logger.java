package logging;

import android.util.Log;

/** Stand-in for the Google Mobile Ads SDK's client logger under a made-up name. */
public final class Logger {

    private static final String TAG = "Ads";

    private Logger() {
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void logError(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
