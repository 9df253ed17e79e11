package app.anim;

import android.view.animation.Interpolator;

import math.MathUtils;

public abstract class FloatArrayInterpolator implements Interpolator {
    public final float step;
    public final float[] values;

    /**
     * Needs at least two values: with one, step is 1/0 (infinity), and the lookup below reads past
     * the end.
     */
    public FloatArrayInterpolator(float[] values) {
        this.values = values;
        float seg = values.length - 1;
        // Width of each segment in input space; for 5 values it is 0.25.
        this.step = 1f / seg;
    }

    @Override
    public final float getInterpolation(float f) {
        // Inputs are clamped to 0 and 1 regardless of the first and last array values.
        if (f >= 1f) return 1f;
        if (f <= 0f) return 0f;
        
        float arr_len = (float) (values.length - 1);
        float scaled = f * arr_len;
        int gap = (int) scaled;
        // Caps the segment index so that index + 1 stays inside the array.
        int safe_idx = Math.min(gap, values.length - 2);
        
        float s_val = this.step;
        float offset = safe_idx * s_val;
        // Position within the segment, scaled to 0..1; for 5 values and f = 0.6 this gives segment
        // 2 and norm 0.4.
        float pos = f - offset;
        float norm = pos / s_val;
        
        float start = values[safe_idx];
        float end = values[safe_idx + 1];
        return MathUtils.interpolate(end, start, norm, start);
    }
}
