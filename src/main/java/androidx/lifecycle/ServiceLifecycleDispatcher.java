package androidx.lifecycle;

import android.os.Handler;

import lang.Checks;

public final class ServiceLifecycleDispatcher {
    /**
     * The last runnable posted; null until the first postDispatchRunnable call.
     */
    public DispatchRunnable c;
    public final LifecycleRegistry registry;
    public final Handler b;

    /**
     * The no-argument Handler binds to the calling thread's Looper, so construct this on a thread
     * that has one.
     */
    public ServiceLifecycleDispatcher(LifecycleOwner provider) {
        Checks.paramNotNull("provider", provider);
        this.registry = new LifecycleRegistry(provider);
        // The runnables run on this Handler's thread, the one that built this dispatcher.
        this.b = new Handler();
    }


    // Dispatches an event once and only once.
    public static final class DispatchRunnable implements Runnable {
        /**
         * Starts false and becomes true after the first successful dispatch.
         */
        public boolean y;
        public final LifecycleRegistry registry;
        public final Lifecycle.Event x;

        public DispatchRunnable(LifecycleRegistry registry, Lifecycle.Event event) {
            Checks.paramNotNull("registry", registry);
            Checks.paramNotNull("event", event);
            this.registry = registry;
            this.x = event;
        }

        @Override // java.lang.Runnable
        public final void run() {
            // Runs from the queue and when the next event is posted. The flag turns the second run
            // into a no-op.
            if (!this.y) {
                LifecycleRegistry registry = this.registry;
                Lifecycle.Event event = this.x;
                // The flag is set only after handling. If handleLifecycleEvent throws, a later run
                // tries the same event again.
                registry.handleLifecycleEvent(event);
                this.y = true;
            }
        }
    }

    // Flushes the pending dispatch before posting the new event to the front of the queue.
    public final void postDispatchRunnable(Lifecycle.Event event) {
        DispatchRunnable previous = this.c;
        if (previous != null) {
            // Running the previous event early keeps events in call order, even though each new
            // one jumps to the front of the queue.
            previous.run();
        }
        DispatchRunnable next = new DispatchRunnable(this.registry, event);
        this.c = next;
        // Jumping to the front means the event is dispatched before work already queued on the
        // thread.
        this.b.postAtFrontOfQueue(next);
    }
}
