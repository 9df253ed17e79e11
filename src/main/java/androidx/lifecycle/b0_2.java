package androidx.lifecycle;

import extras.Extras;
import functions.UnaryFunction;
import lang.ArityLambda;
import lang.Checks;

/**
 * Shared single instance. Applying it requires a non-null Extras and returns a new d0_2 every
 * call.
 */
public final class b0_2 extends ArityLambda implements UnaryFunction {
    public static final b0_2 x = new b0_2();

    public b0_2() {
        super(1);
    }

    @Override
    public final Object apply(Object o) {
        Checks.paramNotNull("$this$initializer", (Extras) o);
        return new d0_2();
    }
}
