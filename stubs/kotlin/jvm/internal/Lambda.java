/** Stand-in for Kotlin stdlib kotlin.jvm.internal.Lambda (not served); declarations only. */
package kotlin.jvm.internal;

public abstract class Lambda<R> {
    public Lambda(int arity) {
    }
}
