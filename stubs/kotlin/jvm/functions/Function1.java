/** Stand-in for Kotlin stdlib kotlin.jvm.functions.Function1 (not served); declarations only. */
package kotlin.jvm.functions;

public interface Function1<P1, R> {
    R invoke(P1 p1);
}
