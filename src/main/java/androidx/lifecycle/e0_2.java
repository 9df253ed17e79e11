package androidx.lifecycle;

import android.os.Handler;

import lang.Checks;

public final class e0_2 {
    public a_2 c;
    public final l_2 a;
    public final Handler b;

    /**
     * The no-argument Handler binds to the calling thread's Looper, so construct this on a thread
     * that has one.
     */
    public e0_2(k_2 provider) {
        Checks.paramNotNull("provider", provider);
        this.a = new l_2(provider);
        this.b = new Handler();
    }


    // Dispatches an event once and only once.
    public static final class a_2 implements Runnable {
        public boolean y;
        public final l_2 w;
        public final Lifecycle.Event x;

        public a_2(l_2 registry, Lifecycle.Event event) {
            Checks.paramNotNull("registry", registry);
            Checks.paramNotNull("event", event);
            this.w = registry;
            this.x = event;
        }

        @Override // java.lang.Runnable
        public final void run() {
            // Runs both from the queue and from the next a() call. The flag turns the second run
            // into a no-op.
            if (!this.y) {
                l_2 registry = this.w;
                Lifecycle.Event event = this.x;
                registry.f(event);
                this.y = true;
            }
        }
    }

    // Flushes the pending dispatch before posting the new event to the front of the queue.
    public final void a(Lifecycle.Event event) {
        a_2 previous = this.c;
        if (previous != null) {
            // Running the previous event early keeps events in call order, even though each new
            // one jumps to the front of the queue.
            previous.run();
        }
        a_2 next = new a_2(this.a, event);
        this.c = next;
        this.b.postAtFrontOfQueue(next);
    }
}
