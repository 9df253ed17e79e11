package com.google.firebase;

import android.content.Context;

import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.database.FirebaseDatabaseComponent;

/**
 * Stand-in for Firebase's FirebaseApp, the default app. Its options are the app's string resources
 * firebase_database_url and project_id; its component runtime holds the Realtime Database
 * component. No network.
 */
public final class FirebaseApp {

    private static FirebaseApp defaultApp;

    public final FirebaseOptions options;
    public final ComponentRuntime componentRuntime = new ComponentRuntime();

    private FirebaseApp(FirebaseOptions options) {
        this.options = options;
        componentRuntime.register(FirebaseDatabaseComponent.class, new FirebaseDatabaseComponent());
    }

    /** Initializes the default app from the string resources, once. */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            // Missing resources give null fields here; Firebase's initializeApp returns null when
            // google_app_id is absent.
            defaultApp = new FirebaseApp(new FirebaseOptions(string(context, "firebase_database_url"),
                    string(context, "project_id")));
        }
        return defaultApp;
    }

    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException("initializeApp(Context) has not set up the default app");
        }
        return defaultApp;
    }

    /** Checks that the app is not deleted; nothing deletes one here. */
    public void checkNotDeleted() {
    }

    private static String string(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }
}
