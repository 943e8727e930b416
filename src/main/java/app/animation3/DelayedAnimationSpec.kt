/*
 * Adds a fixed start delay to any AnimationSpec. Vectorizing it vectorizes the wrapped spec with
 * the same converter and wraps the result in a VectorizedDelayedAnimationSpec with the same
 * delayNanos.
 */
package app.animation3

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorizedAnimationSpec

class DelayedAnimationSpec<T>(
    val spec: AnimationSpec<T>,
    val delayNanos: Long
) : AnimationSpec<T> {
    override fun <V : AnimationVector> vectorize(converter: TwoWayConverter<T, V>): VectorizedAnimationSpec<V> =
        VectorizedDelayedAnimationSpec(spec.vectorize(converter), delayNanos)

    override fun equals(other: Any?): Boolean {
        return other is DelayedAnimationSpec<*> && other.delayNanos == delayNanos && other.spec == spec
    }

    override fun hashCode(): Int {
        // Hashes the same two fields that equals compares, so equal wrappers hash alike.
        return 31 * spec.hashCode() + delayNanos.hashCode()
    }
}
