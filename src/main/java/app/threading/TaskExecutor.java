/*
 * Runs each submitted task on the background executor held by the shared TaskRunner's
 * HandlerHolder, creating that runner if needed.
 */
package app.threading;

import java.util.concurrent.Executor;

public final class TaskExecutor implements Executor {
    @Override
    public final void execute(Runnable runnable) {
        TaskRunner.getInstance().helper.backgroundExecutor.execute(runnable);
    }
}
