/** Stand-in for Kotlin stdlib kotlin.jvm.internal.Lambda; declarations only. */
package lang;

public abstract class ArityLambda {
    public ArityLambda(int arity) {
    }
}
