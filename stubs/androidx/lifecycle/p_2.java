/** Stand-in for a Mobile Ads SDK internal (handler holder) that R8 placed in the lifecycle package; declarations only. */
package androidx.lifecycle;

public class p_2 {
    public Object w;

    public p_2(int kind) {
    }
}
