/*
 * Maps an input fraction to an output by linear interpolation over an evenly spaced table of
 * samples, returning 0 or 1 outright at or beyond the ends.
 */
package app.animation.interp;

import android.view.animation.Interpolator;

import util.StringFormatter;

public abstract class LookupInterpolator implements Interpolator {
    public final float[] lookup;
    public final float step;

    public LookupInterpolator(float[] values) {
        lookup = values;
        // Spacing between samples; the table needs at least two values for this to be finite.
        step = 1f / (lookup.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        if (input >= 1f) {
            return 1f;
        }
        if (input <= 0f) {
            return 0f;
        }

        // With five samples, for example, step is 0.25 and input 0.6 gives position 2, quantized
        // 0.5 and weight about 0.4; the min keeps position+1 inside the table.
        int position = Math.min((int) ((input * (lookup.length - 1))), lookup.length - 2);
        float quantized = position * step;
        float difference = input - quantized;
        float weight = difference / step;

        return StringFormatter.interpolate(lookup[position + 1], lookup[position], weight, lookup[position]);
    }
}
