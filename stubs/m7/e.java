package m7;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Firebase Realtime Database's FirebaseDatabase: a() gets the root reference, which
 * keeps its listeners in memory. No network.
 */
public final class e {

    private final Reference root = new Reference();

    e() {
    }

    public Reference a() {
        return root;
    }

    /** Stand-in for DatabaseReference: a() adds a value listener, b() removes one. */
    public static final class Reference {

        private final List<i_2> listeners = new ArrayList<>();

        Reference() {
        }

        public synchronized i_2 a(i_2 listener) {
            listeners.add(listener);
            return listener;
        }

        /** Removes a value listener. */
        public synchronized void b(i_2 listener) {
            listeners.remove(listener);
        }
    }
}
