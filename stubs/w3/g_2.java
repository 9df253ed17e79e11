package w3;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK's AdSize; a() gives the anchored adaptive banner size
 * for a width in dp.
 */
public final class g_2 {

    private final int width;
    private final int height;

    private g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * The banner size for the given width: the standard banner's 320:50 shape, at least 50 and at
     * most 90 dp high.
     */
    public static g_2 a(Context context, int width) {
        int height = Math.round(width * 50f / 320f);
        return new g_2(width, Math.min(90, Math.max(50, height)));
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
