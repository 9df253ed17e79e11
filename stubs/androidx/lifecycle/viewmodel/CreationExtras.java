/** Stand-in for androidx.lifecycle.viewmodel.CreationExtras (lifecycle 2.5, not served); declarations only. */
package androidx.lifecycle.viewmodel;

public abstract class CreationExtras {
    public interface Key<T> {
    }
}
