/*
 * Interpolator over evenly spaced sample values. Inputs are clamped to [0, 1] and mapped to the
 * segment between two neighboring samples, and the result is computed from those samples and the
 * position within the segment.
 */
package interpolation;

import android.view.animation.Interpolator;

import app.lokator.LokatorResolver;
import app.di.registration.CommonUtils2;

public abstract class PiecewiseInterpolator implements Interpolator {
    public final float step;
    public final float[] values;

    public PiecewiseInterpolator(float[] values) {
        this.values = values;
        // Needs at least two values; with one, step becomes infinite.
        this.step = 1f / (values.length - 1);
    }

    @Override
    public float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0f) {
            return 0f;
        }
        float[] values = this.values;
        int arrayPosition = (int) ((values.length - 1) * input);
        // Keeps arrayPosition + 1 in range if float rounding reaches the last index. For example,
        // five values with input 0.6 give position (int)(4 * 0.6) = 2.
        arrayPosition = Math.min(arrayPosition, values.length - 2);
        float valueStep = step;
        // Position of the input inside the segment that starts at arrayPosition
        float weight = LokatorResolver.segmentFraction(arrayPosition, valueStep, input, valueStep);

        float startArrayValue = values[arrayPosition];
        float endArrayValue = values[arrayPosition + 1];

        return CommonUtils2.scaleAndOffset(endArrayValue, startArrayValue, weight, startArrayValue);
    }
}
