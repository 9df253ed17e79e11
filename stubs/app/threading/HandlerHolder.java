/** Stand-in for androidx.arch.core.executor.DefaultTaskExecutor's lock, IO executor and main handler as the copy names them; declarations only. */
package app.threading;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public class HandlerHolder {
    public Object lock;
    public Executor backgroundExecutor;
    public volatile Handler mainHandler;

    /**
     * Null here; androidx makes a Handler.
     */
    public static Handler createHandler(Looper looper) {
        return null;
    }
}
