/** Stand-in for SavedStateHandlesVM (lifecycle 2.5/2.6, not served) under the R8 name the copies use; declarations only. */
package androidx.lifecycle;

public class d0_2 {
}
