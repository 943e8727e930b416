/*
 * Reacts to layout changes of a view in one of several ways, chosen by type together with the
 * target it acts on. onLayoutChange casts target to the class that type expects, so a mismatched
 * pair throws ClassCastException on the first callback. Most cases compare the new bounds with the
 * old ones and act only on a change, while type 0 acts on every call. Types 2 and 4 queue their
 * work with v.post, so it runs after this callback returns.
 */
package app.coroutines

import android.view.View
import android.view.ViewGroup
import androidx.activity.`_access$trackPipAnimationHintView$positionInWindow`
import androidx.camera.view.PreviewView
import androidx.core.view.ViewCompat
import androidx.media3.ui.PlayerControlView
import androidx.media3.ui.q_2
import androidx.media3.ui.v_2
import com.google.android.material.carousel.CarouselLayoutManager
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import org.altbeacon.beacon.powersave.a_2

class LayoutChangeListener(
    @JvmField val target: Any,
    @JvmField val type: Int,
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        when(type) {
            // Runs on every callback, even when the bounds did not change.
            0 -> ViewCompat.requestApplyInsets(target as View)
            1 -> {
                val playerControlView = target as PlayerControlView
                val margin = playerControlView.u
                val popup = playerControlView.t
                // Only a change in width or height moves the popup; a move that keeps the same
                // size does nothing.
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    if (popup.isShowing) {
                        playerControlView.p()
                        // Example: view width 1000, popup 300 by 200 and margin 16 give an x
                        // offset of 684 and a y offset of -216.
                        popup.update(
                            v,
                            playerControlView.width - popup.width - margin,
                            -popup.height - margin,
                            -1,
                            -1,
                        )
                    }
                }
            }
            2 -> {
                val controlsLayoutHelper = target as v_2
                val container = controlsLayoutHelper.a
                val containerWidth = (container.width - container.paddingLeft) - container.paddingRight
                val containerHeight = (container.height - container.paddingBottom) - container.paddingTop
                val portraitDualContainer = controlsLayoutHelper.c
                val portraitDualWidth = v_2.c(portraitDualContainer)
                val portraitDualHorizontalPadding = if (portraitDualContainer != null) {
                    portraitDualContainer.paddingLeft + portraitDualContainer.paddingRight
                } else {
                    0
                }
                val portraitDualContentWidth = portraitDualWidth - portraitDualHorizontalPadding
                // Height including vertical margins
                var portraitDualHeight: Int
                if (portraitDualContainer == null) {
                    portraitDualHeight = 0
                } else {
                    portraitDualHeight = portraitDualContainer.height
                    val layoutParams = portraitDualContainer.layoutParams
                    if (layoutParams is ViewGroup.MarginLayoutParams) {
                        portraitDualHeight += layoutParams.topMargin + layoutParams.bottomMargin
                    }
                }
                val portraitDualVerticalPadding = if (portraitDualContainer != null) {
                    portraitDualContainer.paddingTop + portraitDualContainer.paddingBottom
                } else {
                    0
                }
                val portraitDualContentHeight = portraitDualHeight - portraitDualVerticalPadding
                val controlsLayoutHelperExtWidth = v_2.c(controlsLayoutHelper.i)
                // Takes the larger of the dual container's inner width and the sum of v_2.c over k
                // and i; for example, max(600, 300 + 400) = 700.
                val extMinWidth = Math.max(
                    portraitDualContentWidth,
                    v_2.c(controlsLayoutHelper.k) + controlsLayoutHelperExtWidth,
                )

                val extVerticalGroup = controlsLayoutHelper.d
                // Height including vertical margins
                var extVerticalMinHeight: Int
                if (extVerticalGroup == null) {
                    extVerticalMinHeight = 0
                } else {
                    extVerticalMinHeight = extVerticalGroup.height
                    val layoutParams = extVerticalGroup.layoutParams
                    if (layoutParams is ViewGroup.MarginLayoutParams) {
                        extVerticalMinHeight += layoutParams.topMargin + layoutParams.bottomMargin
                    }
                }

                // The extVerticalGroup height counts twice: with 100 and a dual content height of
                // 150, the container must exceed 350.
                val totalMinHeight = (extVerticalMinHeight * 2) + portraitDualContentHeight

                // False only when the container is strictly larger in both directions. An inner
                // size of 1040 by 500 against minimums of 700 and 350 gives false, and equality in
                // either direction gives true.
                val isWideExtra = if (containerWidth > extMinWidth && containerHeight > totalMinHeight) {
                    false
                } else {
                    true
                }

                // Posts q_2 with 1 only when the result flips, so repeated layouts with the same
                // outcome post nothing.
                if (controlsLayoutHelper.A != isWideExtra) {
                    controlsLayoutHelper.A = isWideExtra
                    v.post(q_2(controlsLayoutHelper, 1))
                }

                // Only a width change counts here; a change of height alone never posts q_2 with
                // 2.
                val triggerInvalidate =
                    if (right - left == oldRight - oldLeft) {
                        false
                    } else {
                        true
                    }
                // A already equals isWideExtra at this point, so this posts only when the current
                // result is false.
                if (!controlsLayoutHelper.A && triggerInvalidate) {
                    v.post(q_2(controlsLayoutHelper, 2))
                }
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val viewActionCallback: SendChannel<Any?> = target as ProducerScope<Any?>
                if (left != oldLeft ||
                    right != oldRight ||
                    top != oldTop ||
                    bottom != oldBottom
                ) {
                    // trySend does not suspend. If the channel is full or closed, the element is
                    // dropped and the failed result is ignored.
                    viewActionCallback.trySend(`_access$trackPipAnimationHintView$positionInWindow`(v))
                }
            }
            4 -> {
                val carouselLayoutManager = target as CarouselLayoutManager
                if (left != oldLeft ||
                    top != oldTop ||
                    right != oldRight ||
                    bottom != oldBottom
                ) {
                    v.post(a_2(carouselLayoutManager, 22))
                }
            }
            else -> {
                // Any type other than 0 to 4 lands here, so target must be a PreviewView for those
                // values.
                val previewView = target as PreviewView
                val currentMode = PreviewView.u
                // Only a size change runs b() and then a(true), in that order.
                if (right - left != oldRight - oldLeft ||
                    bottom - top != oldBottom - oldTop
                ) {
                    previewView.b()
                    previewView.a(true)
                }
            }
        }
    }
}
