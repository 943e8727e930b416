/*
 * Drives a PinInputView's drawing from animator updates: type 0 treats the animated value as an
 * Int fade level, clearing the entries at zero and setting progress to NaN, while any other type
 * copies a Float into progressValue, and both request a redraw on the next frame.
 */
package app.coroutines

import android.animation.ValueAnimator
import com.daldazo.lib.ui.PinInputView

class PinInputAnimatorListener(
    @JvmField val pinInputView: PinInputView,
    @JvmField val animatorType: Int
) : ValueAnimator.AnimatorUpdateListener{

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (animatorType) {
            0 -> {
                // The animator must produce Int values here, or the cast throws.
                val value = animation.animatedValue as Int
                pinInputView.fadeValue = value
                // entries are dropped once the fade reaches zero
                if (pinInputView.fadeValue == 0)
                    pinInputView.entries.clear()

                pinInputView.progressValue = Float.NaN
                pinInputView.postInvalidateOnAnimation()
            }

            else -> {
                pinInputView.progressValue = animation.animatedValue as Float
                pinInputView.postInvalidateOnAnimation()
            }
        }
    }
}
