/** Stand-in for androidx.arch.core.executor.TaskExecutor (base of ArchTaskExecutor) under the R8 name the copy uses; declarations only. */
package androidx.fragment.app;

public abstract class t_2 {
}
