/** Stand-in for androidx.lifecycle.SavedStateHandlesVM (lifecycle 2.5/2.6, not served); declarations only. */
package androidx.lifecycle;

public class SavedStateHandlesVM {
}
