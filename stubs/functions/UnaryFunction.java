/** Stand-in for Kotlin stdlib kotlin.jvm.functions.Function1; declarations only. */
package functions;

public interface UnaryFunction {
    Object apply(Object o);
}
