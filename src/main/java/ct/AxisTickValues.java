/*
 * Computes the tick values for a vertical chart axis between minValue and maxValue. A step is
 * taken from the caller or derived from the magnitude of maxValue. When spacing is nonzero, that
 * step is widened so ticks are at least spacing apart along length, preferring a divisor of the
 * step count. Values are then generated and multiplied by scale, and each invoke rebuilds the list
 * from the final fields.
 */
package ct;

import com.patrykandpatrick.vico.core.cartesian.axis.DefaultVerticalAxisItemPlacer;
import com.patrykandpatrick.vico.core.common.MathKt;
import com.patrykandpatrick.vico.core.common.data.CacheStore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class AxisTickValues implements Function0 {

    public final Double step;
    public final double maxValue;
    public final double minValue;
    public final float spacing;
    public final float length;
    public final int scale;

    public AxisTickValues(Double step, double maxValue, float spacing, double minValue, float length, int scale) {
        this.step     = step;
        this.maxValue = maxValue;
        this.spacing  = spacing;
        this.minValue = minValue;
        this.length   = length;
        this.scale    = scale;
    }

    @Override
    public final Object invoke() {
        CacheStore.KeyNamespace keyNamespace = DefaultVerticalAxisItemPlacer.Mode.Step.b;

        double adjustedStep;
        double maxValue = this.maxValue;
        double minValue = this.minValue;
        float spacing = this.spacing;

        ArrayList tickValues = new ArrayList();
        Double step = this.step;

        if (step != null) {
            adjustedStep = step;
        } else {
            // With no step given, the step is one tenth of the largest power of ten not above
            // maxValue. For example, maxValue 450 gives log10 of about 2.65, floor 2, and a step
            // of 10.
            adjustedStep = Math.pow(10.0, Math.floor(Math.log10(maxValue)) - 1);
        }

        // A spacing of zero skips widening and keeps the base step.
        if (spacing != 0.0f) {
            double range = maxValue - minValue;
            float length = this.length;
            // minStep is the range divided by how many spacing-wide gaps fit in length. For
            // example, range 400, length 200 and spacing 50 give 4 gaps and a minimum step of 100.
            double minStep = range / (float) Math.floor(length / spacing);
            double stepCount = range / adjustedStep;
            // The divisor search is tried only when the range holds a whole number of base steps.
            Double wholeStepCount = (stepCount == Math.floor(stepCount)) ? Double.valueOf(stepCount) : null;

            if (wholeStepCount != null) {
                List divisors = MathKt.getDivisors((int) wholeStepCount.doubleValue(), false);

                if (divisors != null) {
                    Iterator iterator = ((Iterable) divisors).iterator();
                    Object found;

                    // First divisor of the step count whose multiple of the step reaches the minimum step.
                    while (true) {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }

                        Object next = iterator.next();

                        // Trace: base step 10, minStep 100 and range 400 give a step count of 40.
                        // If the divisors come in ascending order, 10 is the first that reaches
                        // 100, so the step becomes 100 and the ticks split the range evenly.
                        if (((Number) next).intValue() * adjustedStep >= minStep) {
                            found = next;
                            break;
                        }
                    }

                    Number n = (Integer) found;

                    if (n != null) {
                        adjustedStep *= n.intValue();
                    } else {
                        // Rounds the step up to the smallest whole multiple of the base step that
                        // reaches minStep. For example, base 10 and minStep 35 give ceil(3.5) = 4
                        // and a step of 40.
                        adjustedStep *= Math.ceil(minStep / adjustedStep);
                    }
                } else {
                    adjustedStep *= Math.ceil(minStep / adjustedStep);
                }
            } else {
                adjustedStep *= Math.ceil(minStep / adjustedStep);
            }
        }

        // The count is truncated, so a partial last interval gets no tick. For example, range 400
        // and step 100 give 4 ticks.
        int iterations = (int) ((maxValue - minValue) / adjustedStep);
        int i = 0;

        while (i < iterations) {
            double scale = this.scale;
            i++;
            // i is incremented before use, so the first tick sits one step above minValue and
            // minValue itself is left out. For example, min 0, step 100 and scale 1 yield 100,
            // 200, 300 and 400.
            tickValues.add(Double.valueOf(((i * adjustedStep) + minValue) * scale));
        }

        return tickValues;
    }
}
