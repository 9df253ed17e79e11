package androidx.lifecycle;

import android.os.Bundle;

import extras.Extras;
import androidx.savedstate.SavedStateRegistryOwner;

/**
 * Typed Extras keys for a SavedStateOwner, a k_2 and a Bundle.
 */
public final class a0_2 {
    public static final Extras.Key<SavedStateRegistryOwner> a = new Extras.Key<SavedStateRegistryOwner>() {
    };
    public static final Extras.Key<ViewModelStoreOwner> b = new Extras.Key<ViewModelStoreOwner>() {
    };
    public static final Extras.Key<Bundle> c = new Extras.Key<Bundle>() {
    };
}
