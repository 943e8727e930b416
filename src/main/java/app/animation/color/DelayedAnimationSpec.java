/*
 * Wraps an inner FiniteAnimationSpec with an int count of milliseconds; vectorizing it gives a
 * ReversedDelaySpec, so the inner animation plays backward over exactly that span.
 */
package app.animation.color;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;

public final class DelayedAnimationSpec<T> implements FiniteAnimationSpec<T> {
    public final int delayMillis;

    public final FiniteAnimationSpec<T> spec;

    public DelayedAnimationSpec(FiniteAnimationSpec<T> finiteAnimationSpec, int i) {
        this.spec = finiteAnimationSpec;
        this.delayMillis = i;
    }

    @Override // androidx.compose.animation.core.FiniteAnimationSpec
    public <V extends AnimationVector> VectorizedFiniteAnimationSpec<V> vectorize(TwoWayConverter<T, V> twoWayConverter) {
        // The product is long arithmetic, so 3,000 ms becomes 3,000,000,000 ns without int
        // overflow, and it becomes the wrapper's whole duration.
        return new ReversedDelaySpec(this.spec.vectorize(twoWayConverter), this.delayMillis * 1000000L);
    }
}
