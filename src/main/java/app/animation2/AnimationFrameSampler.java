/*
 * Samples an animation's value at fixed millisecond steps, from a lazily supplied start time up to
 * an end time, and returns a map from millisecond to sampled value.
 */
package app.animation2;

import androidx.compose.animation.core.Animation;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.ui.tooling.animation.clock.Utils_androidKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class AnimationFrameSampler implements Function0 {
    public final Animation<Object, ? extends AnimationVector> animation;

    public final long endMillis;

    public final long stepMillis;

    public final Lazy<Long> startMillis;

    public AnimationFrameSampler(Animation<Object, ? extends AnimationVector> animation,
                          long endMillis,
                          long stepMillis,
                          Lazy<Long> startMillis)
    {
        super();
        this.animation = animation;
        this.endMillis = endMillis;
        this.stepMillis = stepMillis;
        this.startMillis = startMillis;
    }

    @Override
    public final Object invoke() {
        List utilsList = Utils_androidKt.a;
        Map valuesByMillis = new LinkedHashMap();

        // Start and end go in first. In a LinkedHashMap they keep the first two positions even
        // when the loop writes them again. End is included even when it does not fall on the step
        // grid.
        valuesByMillis.put(startMillis.getValue(),
                animation.getValueFromNanos(Utils_androidKt.millisToNanos(startMillis.getValue()))
        );
        valuesByMillis.put(endMillis,
                animation.getValueFromNanos(Utils_androidKt.millisToNanos(endMillis))
        );

        // stepMillis must be positive or this loop never ends. Example: start 0, end 100 and step
        // 40 give keys in the order 0, 100, 40, 80.
        for (long i = startMillis.getValue(); i <= endMillis; i += stepMillis) {
            valuesByMillis.put(i,
                    animation.getValueFromNanos(Utils_androidKt.millisToNanos(i))
            );
        }
        return valuesByMillis;
    }
}
