package androidx.lifecycle;

/**
 * Implementers expose a LifecycleRegistry through getLifecycle().
 */
public interface k_2 {
    LifecycleRegistry getLifecycle();
}
