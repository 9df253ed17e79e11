package m7;

import java.util.HashMap;
import java.util.Map;

import u7.e.Repo;

/**
 * Stand-in for Firebase Realtime Database's FirebaseDatabaseComponent: a() gets the database of a
 * repo, one per host and namespace.
 */
public final class f_2 {

    private final Map<String, e> databases = new HashMap<>();

    public synchronized e a(Repo repo) {
        String key = repo.host + "/" + repo.namespace;
        e database = databases.get(key);
        if (database == null) {
            database = new e();
            databases.put(key, database);
        }
        return database;
    }
}
