/*
 * A FiniteAnimationSpec built from (start millisecond, spec) pairs. Vectorizing converts each pair
 * into (start nanoseconds, vectorized spec) in the same order and hands the list to
 * SegmentedVectorizedSpec, which does all time lookup.
 */
package app.animation.color;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class TimestampedAnimationSpec<T> implements FiniteAnimationSpec<T> {

    public final List<Pair<Integer, FiniteAnimationSpec<T>>> segments;

    public TimestampedAnimationSpec(List<Pair<Integer, FiniteAnimationSpec<T>>> list) {
        this.segments = list;
    }

    @Override // androidx.compose.animation.core.FiniteAnimationSpec
    public <V extends AnimationVector> VectorizedFiniteAnimationSpec<V> vectorize(TwoWayConverter<T, V> twoWayConverter) {
        List<Pair<Integer, FiniteAnimationSpec<T>>> list = this.segments;
        // Presized to the segment count; the order is kept because the segmented spec's lookup
        // depends on it.
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Pair<Integer, FiniteAnimationSpec<T>> pair = list.get(i);
            // The multiplication below uses a long factor, so 150 ms becomes 150,000,000 ns
            // without int overflow.
            int timeMillis = pair.component1().intValue();
            FiniteAnimationSpec<T> segmentSpec = pair.component2();
            // Start times are converted from milliseconds to nanoseconds.
            arrayList.add(TuplesKt.to(Long.valueOf(timeMillis * 1000000L), segmentSpec.vectorize(twoWayConverter)));
        }
        return new SegmentedVectorizedSpec(arrayList);
    }
}
