/*
 * Shifts a vectorized animation later in time. For play times before delayNanos it holds the
 * initial value and velocity. After that it queries the wrapped spec with the play time reduced by
 * the delay, and the reported duration includes the delay.
 */
package app.animation3

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.VectorizedAnimationSpec

class VectorizedDelayedAnimationSpec<V : AnimationVector>(
    val spec: VectorizedAnimationSpec<V>,
    val delayNanos: Long
) : VectorizedAnimationSpec<V> {
    /**
     * Adding a delay never turns a finite spec infinite or an infinite one finite.
     */
    override val isInfinite: Boolean
        get() = spec.isInfinite

    override fun getDurationNanos(initialValue: V, targetValue: V, initialVelocity: V): Long {
        // Example: a 300 ms inner spec with a 100 ms delay reports 400 ms.
        return spec.getDurationNanos(initialValue, targetValue, initialVelocity) + delayNanos
    }

    override fun getValueFromNanos(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V {
        // With that 100 ms delay, a query at 250 ms asks the inner spec for 150 ms, and a query at
        // exactly 100 ms starts the inner spec at its own time zero.
        return if (playTimeNanos < delayNanos) {
            initialValue
        } else {
            spec.getValueFromNanos(
                playTimeNanos - delayNanos, initialValue, targetValue, initialVelocity
            )
        }
    }

    override fun getVelocityFromNanos(playTimeNanos: Long,
                                      initialValue: V,
                                      targetValue: V,
                                      initialVelocity: V): V {
        return if (playTimeNanos < delayNanos) {
            initialVelocity
        } else {
            spec.getVelocityFromNanos(
                playTimeNanos - delayNanos, initialValue, targetValue, initialVelocity
            )
        }
    }

    override fun equals(other: Any?) =
        other is VectorizedDelayedAnimationSpec<*> && other.delayNanos == delayNanos && other.spec == spec

    override fun hashCode() = 31 * spec.hashCode() + delayNanos.hashCode()
}
