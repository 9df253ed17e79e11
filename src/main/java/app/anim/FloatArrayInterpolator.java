/*
 * Maps animation progress onto a piecewise-linear curve through evenly spaced sample values.
 * Inputs at or past the ends return exactly 0 and 1, and inputs in between pick the segment
 * between two neighbouring samples and blend those samples by the position inside it.
 */
package app.anim;

import android.view.animation.Interpolator;

import math.MathUtils;

public abstract class FloatArrayInterpolator implements Interpolator {
    public final float step;
    public final float[] values;

    /**
     * values needs at least two entries, so that index and index + 1 exist. step is the input
     * width of one segment, which is 0.25 for five values.
     */
    public FloatArrayInterpolator(float[] values) {
        this.values = values;
        float segments = values.length - 1;
        this.step = 1f / segments;
    }

    @Override
    public final float getInterpolation(float input) {
        if (input >= 1f) return 1f;
        if (input <= 0f) return 0f;
        
        float lastIndex = (float) (values.length - 1);
        float scaled = input * lastIndex;
        int segment = (int) scaled;
        int index = Math.min(segment, values.length - 2);
        
        float stepSize = this.step;
        float offset = index * stepSize;
        // Position within the segment, scaled to 0..1; for 5 values, input 0.6 gives segment
        // 2 and norm 0.4.
        float pos = input - offset;
        float norm = pos / stepSize;
        
        float start = values[index];
        float end = values[index + 1];
        return MathUtils.interpolate(end, start, norm, start);
    }
}
