/*
 * Defines a one-argument Animator callback, with two shared instances of kind 0 and 1. invoke
 * returns Unit whatever the kind is.
 */
package animation.callbacks

import android.animation.Animator
import kotlin.jvm.internal.Lambda

class AnimatorCallback(arity: Int, @JvmField val kind: Int) : Lambda<Unit>(arity), (Animator) -> Unit {

    override fun invoke(animator: Animator) {
        when (kind) {
            0 -> Unit
            else -> Unit
        }
    }

    companion object {
        @JvmField
        val onEnd = AnimatorCallback(1, 0)

        @JvmField
        val onCancel = AnimatorCallback(1, 1)
    }
}
