package d7;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import m7.f_2;

/**
 * Stand-in for Firebase's FirebaseApp, the default app: f() initializes it, c() gets it. Its
 * options (c) are the app's string resources firebase_database_url and project_id; its
 * components (d) hold the Realtime Database component. No network.
 */
public final class d_2 {

    private static d_2 defaultApp;

    public final Options c;
    public final Components d = new Components();

    private d_2(Options options) {
        c = options;
        d.components.put(f_2.class, new f_2());
    }

    /** Initializes the default app from the string resources, once. */
    public static synchronized d_2 f(Context context) {
        if (defaultApp == null) {
            defaultApp = new d_2(new Options(string(context, "firebase_database_url"),
                    string(context, "project_id")));
        }
        return defaultApp;
    }

    public static synchronized d_2 c() {
        if (defaultApp == null) {
            throw new IllegalStateException("f(Context) has not set up the default app");
        }
        return defaultApp;
    }

    /** Checks that the app is not deleted; nothing deletes one here. */
    public void b() {
    }

    private static String string(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }

    /** Stand-in for FirebaseOptions: c is the database URL, g the project id. */
    public static final class Options {

        public final String c;
        public final String g;

        Options(String databaseUrl, String projectId) {
            c = databaseUrl;
            g = projectId;
        }
    }

    /** Stand-in for the app's component runtime: a() gets a component by its class. */
    public static final class Components {

        private final Map<Class<?>, Object> components = new HashMap<>();

        public <T> T a(Class<T> type) {
            return type.cast(components.get(type));
        }
    }
}
