package androidx.lifecycle;

import android.os.Bundle;

import extras.Extras;
import state.SavedStateOwner;

/**
 * Typed Extras keys for a SavedStateOwner, a k_2 and a Bundle.
 */
public final class a0_2 {
    public static final Extras.Key<SavedStateOwner> a = new Extras.Key<SavedStateOwner>() {
    };
    public static final Extras.Key<k0_2> b = new Extras.Key<k0_2>() {
    };
    public static final Extras.Key<Bundle> c = new Extras.Key<Bundle>() {
    };
}
