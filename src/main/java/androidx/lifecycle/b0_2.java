package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import lang.Checks;

/**
 * Shared single instance. Applying it requires non-null CreationExtras and returns a new
 * SavedStateHandlesVM every call.
 */
public final class b0_2 extends Lambda implements Function1 {
    public static final b0_2 INSTANCE = new b0_2();

    public b0_2() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Checks.paramNotNull("$this$initializer", (CreationExtras) o);
        return new SavedStateHandlesVM();
    }
}
