/** Stand-in for LifecycleRegistry as the service dispatcher copy calls it (lifecycle 2.5/2.6, not served) under the R8 name the copies use; declarations only. */
package androidx.lifecycle;

public class l_2 {
    public l_2(k_2 provider) {
    }

    public void f(Lifecycle.Event event) {
    }
}
