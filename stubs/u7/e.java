package u7;

/**
 * Stand-in for Firebase Realtime Database's ParsedUrl: a is the repo (host and namespace), b the
 * path, empty for the root.
 */
public final class e {

    public final Repo a;
    public final String b;

    e(Repo a, String b) {
        this.a = a;
        this.b = b;
    }

    /** Stand-in for RepoInfo: the database's host and namespace. */
    public static final class Repo {

        public final String host;
        public final String namespace;

        Repo(String host, String namespace) {
            this.host = host;
            this.namespace = namespace;
        }
    }
}
