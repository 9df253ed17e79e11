package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app-lock settings (lock state, auto lock, last unlock), one SharedPreferences file for the
 * whole app. LockApplication hands it the application context before any screen reads it.
 */
public final class AppPrefs {
    private static final AppPrefs INSTANCE = new AppPrefs();

    public SharedPreferences preferences;

    /**
     * The same object everywhere; its preferences stay null until init runs, and every getter and
     * setter depends on that.
     */
    public static AppPrefs getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // A second call just opens the same file again.
        preferences = context.getSharedPreferences("lock_prefs", Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply writes to disk in the background, but the new value can be read at once.
        preferences.edit().putBoolean(key, value).apply();
    }

    public void setLockCurrentTimeMilliseconds(long timeMillis) {
        preferences.edit().putLong("lock_curr_milliseconds", timeMillis).apply();
    }

    /**
     * Unlocking a package in the app list clears the same key.
     */
    public void setLastUnlockedPackageName(String packageName) {
        preferences.edit().putString("last_load_package_name", packageName).apply();
    }
}
