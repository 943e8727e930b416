/*
 * Chains vectorized specs, each starting at its own offset in nanoseconds, into one spec. Value
 * and velocity queries find the active segment through findSegment, then shift the time to that
 * segment's local clock before delegating. The total duration comes from the last segment only.
 */
package app.animation.color;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;

import java.util.ArrayList;
import java.util.ListIterator;

import kotlin.Pair;
import kotlin.collections.CollectionsKt___CollectionsKt;

public final class SegmentedVectorizedSpec<V extends AnimationVector> implements VectorizedFiniteAnimationSpec<V> {

    /**
     * Pairs of (start nanoseconds, segment spec); the lookup is only correct if starts ascend in
     * list order, and the list must not be empty, because first and last throw on an empty list.
     */
    public final ArrayList<Pair<Long, VectorizedFiniteAnimationSpec<V>>> segments;

    public SegmentedVectorizedSpec(ArrayList<Pair<Long, VectorizedFiniteAnimationSpec<V>>> arrayList) {
        this.segments = arrayList;
    }

    // Finds the last segment starting at or before the given time, falling back to the first one.
    public final Pair<Long, VectorizedFiniteAnimationSpec<V>> findSegment(long j) {
        ArrayList<Pair<Long, VectorizedFiniteAnimationSpec<V>>> arrayList = this.segments;
        // The scan runs from the end backward, so the first match is the latest start at or before
        // j; with starts 0, 100 ms, 250 ms and j = 180 ms it picks the 100 ms segment.
        ListIterator<Pair<Long, VectorizedFiniteAnimationSpec<V>>> listIterator = arrayList.listIterator(arrayList.size());
        Pair<Long, VectorizedFiniteAnimationSpec<V>> pair;
        while (true) {
            if (!listIterator.hasPrevious()) {
                pair = null;
                break;
            }
            Pair<Long, VectorizedFiniteAnimationSpec<V>> previous = listIterator.previous();
            if (previous.component1().longValue() <= j) {
                pair = previous;
                break;
            }
        }
        // No match means j lies before every start, so the first segment is used and is given a
        // negative local time.
        return pair == null ? (Pair) CollectionsKt___CollectionsKt.first(this.segments) : pair;
    }

    @Override // androidx.compose.animation.core.VectorizedFiniteAnimationSpec
    public long getDurationNanos(V initialValue, V targetValue, V initialVelocity) {
        Pair lastSegment = (Pair) CollectionsKt___CollectionsKt.last(this.segments);
        // With the last segment starting at 250 ms and lasting 50 ms the total is 300 ms; earlier
        // segments' durations do not enter it.
        return ((Number) lastSegment.component1()).longValue() + ((VectorizedFiniteAnimationSpec) lastSegment.component2()).getDurationNanos(initialValue, targetValue, initialVelocity);
    }

    @Override // androidx.compose.animation.core.VectorizedFiniteAnimationSpec
    public V getValueFromNanos(long j, V initialValue, V targetValue, V initialVelocity) {
        Pair<Long, VectorizedFiniteAnimationSpec<V>> segment = findSegment(j);
        long startNanos = segment.component1().longValue();
        // Local time is j minus the segment start: j = 180 ms in a segment starting at 100 ms
        // queries it at 80 ms.
        return segment.component2().getValueFromNanos(j - startNanos, initialValue, targetValue, initialVelocity);
    }

    @Override // androidx.compose.animation.core.VectorizedFiniteAnimationSpec
    public V getVelocityFromNanos(long j, V initialValue, V targetValue, V initialVelocity) {
        Pair<Long, VectorizedFiniteAnimationSpec<V>> segment = findSegment(j);
        long startNanos = segment.component1().longValue();
        return segment.component2().getVelocityFromNanos(j - startNanos, initialValue, targetValue, initialVelocity);
    }
}
