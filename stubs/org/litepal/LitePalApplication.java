package org.litepal;

import android.app.Application;

/**
 * Stand-in for LitePal's application class (LitePal is not served by the registry). The app
 * uses nothing of it but the base class; its storage is plain SQLite.
 */
public class LitePalApplication extends Application {
}
