/** Stand-in for androidx.arch.core.executor.TaskExecutor (base of ArchTaskExecutor), whose abstract methods the TaskRunner copy does not carry; declarations only. */
package app.threading;

public abstract class BaseTaskExecutor {
}
