/*
 * Acts as a Compose lambda that, for each Transition segment of a Boolean state, turns the stored
 * PropertyValues keyframes into a float animation spec. The spec plays forward when the segment
 * targets true and reversed over durationMillis when it targets false. Every call opens and closes
 * one replace group with trace events, so it must run inside composition.
 */
package app.animation.color;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.graphics.vector.AnimatorAnimationSpecsKt;
import androidx.compose.animation.graphics.vector.PropertyValues;
import androidx.compose.animation.graphics.vector.Timestamp;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.TuplesKt;
import kotlin.jvm.functions.Function3;

public final class PropertyValuesSpecFactory implements Function3<Transition.Segment<Boolean>, Composer, Integer, FiniteAnimationSpec<Float>> {
    public final int durationMillis;
    public final PropertyValues propertyValues;

    public PropertyValuesSpecFactory(PropertyValues propertyValues, int durationMillis) {
        this.propertyValues = propertyValues;
        this.durationMillis = durationMillis;
    }

    @Override // kotlin.jvm.functions.Function3
    public final FiniteAnimationSpec<Float> invoke(Transition.Segment<Boolean> segment, Composer composer, Integer changed) {
        int i = changed;
        FiniteAnimationSpec<Float> spec;
        // Group key 431650961 must match the trace key, and endReplaceGroup below must be reached
        // on every path, so no early return may sit in between.
        composer.startReplaceGroup(431650961);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(431650961, i, -1, "androidx.compose.animation.graphics.vector.PropertyValues.createAnimationSpec.<anonymous> (Animator.kt:154)");
        }
        List<Timestamp<Float>> timestamps = this.propertyValues.getTimestamps();
        // Presized to the timestamp count; each entry pairs a start time in ms with that
        // timestamp's own spec, in list order.
        ArrayList arrayList = new ArrayList(timestamps.size());
        int size = timestamps.size();
        for (int index = 0; index < size; index++) {
            Timestamp<Float> timestamp = timestamps.get(index);
            arrayList.add(TuplesKt.to(Integer.valueOf(timestamp.getTimeMillis()), timestamp.asAnimationSpec()));
        }
        FiniteAnimationSpec<Float> combinedSpec = AnimatorAnimationSpecsKt.combined(arrayList);
        // A true target uses the combined spec as is; a false target plays it backward over
        // durationMillis, so durationMillis should match the animator's total length.
        if (segment.getTargetState().booleanValue()) {
            spec = combinedSpec;
        } else {
            spec = AnimatorAnimationSpecsKt.reversed(combinedSpec, this.durationMillis);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return spec;
    }
}
