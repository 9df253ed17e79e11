/*
 * Provides one lazily created TaskRunner whose HandlerHolder supplies a background executor and a
 * main-thread handler. postToMain builds the handler on its first call under the holder's lock,
 * then posts each runnable to the main looper.
 */
package app.threading;

import android.os.Looper;

public final class TaskRunner extends BaseTaskExecutor {
    public final HandlerHolder helper;
    /**
     * Volatile so that the double-checked locking in getInstance gives other threads a fully
     * constructed runner.
     */
    public static volatile TaskRunner instance;
    public static final TaskExecutor executor = new TaskExecutor();

    public TaskRunner() {
        this.helper = new HandlerHolder();
    }

    public final void postToMain(Runnable runnable) {
        HandlerHolder helper = this.helper;
        // Create the main-thread handler once, on first use
        if (helper.mainHandler == null) {
            synchronized (helper.lock) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating a handler.
                if (helper.mainHandler == null) {
                    helper.mainHandler = HandlerHolder.createHandler(Looper.getMainLooper());
                }
            }
        }
        helper.mainHandler.post(runnable);
    }

    public static TaskRunner getInstance() {
        if (instance != null) {
            return instance;
        } else {
            synchronized (TaskRunner.class) {
                // Rechecked under the class lock so that racing first callers still share one
                // instance.
                if (instance == null) {
                    instance = new TaskRunner();
                }
            }
            return instance;
        }
    }
}
