package androidx.lifecycle;

/**
 * Implementers expose an l_2 through A(). e0_2 takes one as its provider.
 */
public interface k_2 {
    l_2 A();
}
