/*
 * Hides a header view above a vertically scrolling view and reveals it when the user pulls down
 * past the top. It grows the scroll view's top padding while translating the header into place,
 * keeping both between 0 and the header's measured height, and upward scrolling shrinks them back.
 * slideDown and slideUp run the same moves as animations. Each scroll step, scroll stop and slide
 * first cancels running animators and any pending auto-hide job so they don't fight. After a
 * scroll stop or a slideDown, a coroutine waits three seconds and slides the header up on the main
 * thread.
 */
package com.daldazo.ui.vehicle.main

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.AccelerateInterpolator
import androidx.annotation.Keep
import androidx.annotation.Px
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Keep
class TimestampBehavior(
    context: Context,
    attrs: AttributeSet?,
) : CoordinatorLayout.Behavior<View>(context, attrs) {
    companion object {
        private const val ANIMATION_DURATION: Long = 300
        private const val AUTO_HIDE_SHORT_DELAY: Long = 3000
    }

    /**
     * Header height from the last layout: the hidden translation is minus this value, and the
     * fully revealed top padding equals it.
     */
    private var height = 0

    /**
     * Makes scrollDownListener fire once per reveal. It is set on the first pull-down step and
     * cleared by upward scrolling or a height change.
     */
    private var scrollDownStarted = false
    var isTimestampVisible = false

    /**
     * Set once the content itself scrolls toward the top during a gesture, so overscroll later in
     * that same gesture does not reveal the header; cleared when the scroll stops.
     */
    private var isScrollingMainContent = false
    var scrollDownListener: (() -> Unit)? = null

    private var currentChildAnimator: ViewPropertyAnimator? = null
    private var currentScrollAnimator: Animator? = null

    /**
     * Delays run on a background dispatcher, and the view work after them switches to Main.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Default)
    private var animateJob: Job? = null

    private fun animateScrollViewTo(
        target: View,
        targetPadding: Int,
    ) {
        ValueAnimator.ofInt(target.paddingTop, targetPadding).apply {
            addUpdateListener { animator ->
                val animatedValue = animator.animatedValue as Int
                target.setPadding(target.paddingLeft, animatedValue, target.paddingRight, target.paddingBottom)

                // While revealing, the scroll view is held at offset 0 on each frame so the
                // content slides down with the padding instead of scrolling.
                if (targetPadding == height) {
                    (target as? NestedScrollView)?.scrollTo(0, 0)
                }
            }

            duration = ANIMATION_DURATION
            start()
            currentScrollAnimator = this
        }
    }

    private fun animateTimestampTo(
        child: View,
        @Px targetY: Int,
    ) {
        // Kept until the animation ends so cancelAnimation can stop it midway.
        currentChildAnimator =
            child
                .animate()
                .translationY(targetY.toFloat())
                .setInterpolator(AccelerateInterpolator())
                .setDuration(ANIMATION_DURATION)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        currentChildAnimator = null
                    }
                })
    }

    private fun cancelAnimation(
        child: View,
        target: View,
    ) {
        currentChildAnimator?.run {
            cancel()
            child.clearAnimation()
        }

        currentScrollAnimator?.cancel()
        target.clearAnimation()

        animateJob?.cancel()
    }

    override fun onLayoutChild(
        parent: CoordinatorLayout,
        child: View,
        layoutDirection: Int,
    ): Boolean {
        // Only a changed measured height resets the header to hidden. For example, a first layout
        // at 120 px sets translationY to -120 and clears all gesture flags.
        if (child.measuredHeight != height) {
            height = child.measuredHeight
            child.translationY = (-1f) * height
            scrollDownStarted = false
            isTimestampVisible = false
            isScrollingMainContent = false
        }

        return super.onLayoutChild(parent, child, layoutDirection)
    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray,
    ) {
        cancelAnimation(child, target)
        // Content moved up, so padding and header shrink by the same amount: padding 120,
        // translationY 0 and dy 30 give 90 and -30. Going below 0 clamps to fully hidden.
        if (dyConsumed > 0) {
            scrollDownStarted = false

            var childTranslationY = child.translationY - dyConsumed
            var targetTopOffset = target.paddingTop - dyConsumed

            if (targetTopOffset < 0) {
                targetTopOffset = 0
                childTranslationY = -height.toFloat()
                isTimestampVisible = false
            }
            target.setPadding(
                target.paddingLeft,
                targetTopOffset,
                target.paddingRight,
                target.paddingBottom,
            )
            child.translationY = childTranslationY
        } else if (dyConsumed < 0) {
            isScrollingMainContent = true
        } else if (dyUnconsumed < 0 && !isScrollingMainContent) {
            var childTranslationY = child.translationY - dyUnconsumed
            var targetTopOffset = target.paddingTop - dyUnconsumed

            // Beyond full height the values clamp and nothing is added to consumed.
            if (targetTopOffset > height) {
                targetTopOffset = height
                childTranslationY = 0f
            } else {
                if (!scrollDownStarted) {
                    scrollDownListener?.invoke()
                }

                isTimestampVisible = true
                scrollDownStarted = true

                consumed[1] = consumed[1] + dyUnconsumed
            }

            target.setPadding(
                target.paddingLeft,
                targetTopOffset,
                target.paddingRight,
                target.paddingBottom,
            )
            child.translationY = childTranslationY
        }
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        directTargetChild: View,
        target: View,
        nestedScrollAxes: Int,
        type: Int,
    ): Boolean =
        nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL

    override fun onStopNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        type: Int,
    ) {
        // The auto-hide checks isTimestampVisible when the delay ends, not when it is scheduled.
        cancelAnimation(child, target)
        isScrollingMainContent = false
        // Hides a visible timestamp again after a short delay.
        animateJob =
            coroutineScope.launch {
                delay(AUTO_HIDE_SHORT_DELAY)
                withContext(Dispatchers.Main) {
                    if (isTimestampVisible) {
                        slideUp(child, target)
                    }
                }
            }

        super.onStopNestedScroll(coordinatorLayout, child, target, type)
    }

    fun slideDown(
        child: View,
        target: View,
    ) {
        // Reveals the header and the content padding together, then schedules slideUp after the
        // delay unless a scroll or slide cancels the job first.
        cancelAnimation(child, target)
        animateTimestampTo(child, 0)
        animateScrollViewTo(target, height)
        isTimestampVisible = true

        // Hides the timestamp again after a short delay.
        coroutineScope
            .launch {
                delay(AUTO_HIDE_SHORT_DELAY)
                withContext(Dispatchers.Main) {
                    slideUp(child, target)
                }
            }.also {
                animateJob = it
            }
    }

    fun slideUp(
        child: View,
        target: View,
    ) {
        // Animates the header back to -height and the content padding back to 0, after stopping
        // any running animation or pending auto-hide.
        cancelAnimation(child, target)
        animateTimestampTo(child, -height)
        animateScrollViewTo(target, 0)
    }
}
