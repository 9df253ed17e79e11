/** Stand-in for the inline linear interpolation used by the LookupTableInterpolator copy; declarations only. */
package math;

public class MathUtils {
    public static float interpolate(float end, float start, float fraction, float base) {
        return 0;
    }
}
