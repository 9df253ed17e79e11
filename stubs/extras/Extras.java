/** Stand-in for androidx.lifecycle.viewmodel.CreationExtras (lifecycle 2.5, not served); declarations only. */
package extras;

public abstract class Extras {
    public interface Key<T> {
    }
}
