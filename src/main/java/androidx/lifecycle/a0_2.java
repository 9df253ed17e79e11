/*
 * Each key is a separate anonymous subclass of CreationExtras.Key, created once when the class
 * loads. Its type argument fixes the type of value stored under it: two owner types or a Bundle.
 */
package androidx.lifecycle;

import android.os.Bundle;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.savedstate.SavedStateRegistryOwner;

/**
 * Typed CreationExtras keys for a SavedStateRegistryOwner, a ViewModelStoreOwner and a Bundle of
 * default arguments.
 */
public final class a0_2 {
    public static final CreationExtras.Key<SavedStateRegistryOwner> SAVED_STATE_REGISTRY_OWNER_KEY =
            new CreationExtras.Key<SavedStateRegistryOwner>() {
            };
    public static final CreationExtras.Key<ViewModelStoreOwner> VIEW_MODEL_STORE_OWNER_KEY =
            new CreationExtras.Key<ViewModelStoreOwner>() {
            };
    public static final CreationExtras.Key<Bundle> DEFAULT_ARGS_KEY =
            new CreationExtras.Key<Bundle>() {
            };
}
