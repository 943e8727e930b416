package app.pininput

import android.animation.ValueAnimator
import com.daldazo.dky.plugin.customviews.VwPinInputView

// Kind 0 animates p (clearing t once it reaches 0) and resets q; any other kind animates q.
class PinAnimatorListener(val view: VwPinInputView, val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> {
                // Kind 0 needs an Int-valued animator and any other kind a Float one; a mismatch
                // fails the cast.
                view.p = animator.animatedValue as Int
                // t is cleared only on the frame where p is exactly 0.
                if (view.p == 0) view.t.clear()
                view.q = Float.NaN
                view.postInvalidateOnAnimation()
            }
            else -> {
                view.q = animator.animatedValue as Float
                view.postInvalidateOnAnimation()
            }
        }
    }
}
