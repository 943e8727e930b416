/*
 * A vectorized spec that plays an inner spec backward over a fixed length in nanoseconds. Each
 * query maps time j to durationNanos - j and swaps the start and target values, so the animation
 * runs from the inner end back to its start.
 */
package app.animation.color;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;
import androidx.compose.animation.graphics.vector.AnimatorAnimationSpecsKt;

public final class ReversedDelaySpec<V extends AnimationVector> implements VectorizedFiniteAnimationSpec<V> {
    public final long durationNanos;

    public final VectorizedFiniteAnimationSpec<V> spec;

    public ReversedDelaySpec(VectorizedFiniteAnimationSpec<V> vectorizedFiniteAnimationSpec, long j) {
        this.spec = vectorizedFiniteAnimationSpec;
        this.durationNanos = j;
    }

    @Override // androidx.compose.animation.core.VectorizedFiniteAnimationSpec
    public long getDurationNanos(V initialValue, V targetValue, V initialVelocity) {
        // The stored length is returned as is, whatever the inner spec's own duration is.
        return this.durationNanos;
    }

    @Override // androidx.compose.animation.core.VectorizedFiniteAnimationSpec
    public V getValueFromNanos(long j, V initialValue, V targetValue, V initialVelocity) {
        // With durationNanos 300 ms, a query at 100 ms evaluates the inner spec at 200 ms, with
        // initial and target swapped.
        return this.spec.getValueFromNanos(this.durationNanos - j, targetValue, initialValue, initialVelocity);
    }

    @Override // androidx.compose.animation.core.VectorizedFiniteAnimationSpec
    public V getVelocityFromNanos(long j, V initialValue, V targetValue, V initialVelocity) {
        // The inner velocity at the mirrored time goes through the library's reversed helper
        // before it is returned.
        return AnimatorAnimationSpecsKt._access$reversed(this.spec.getVelocityFromNanos(this.durationNanos - j, targetValue, initialValue, initialVelocity));
    }
}
