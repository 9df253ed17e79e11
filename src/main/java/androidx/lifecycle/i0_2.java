package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * CreationExtras key typed for String, shared through INSTANCE.
 */
public final class i0_2 implements CreationExtras.Key<String> {
    public static final i0_2 INSTANCE = new i0_2();
}
