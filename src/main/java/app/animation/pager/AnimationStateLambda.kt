/*
 * Runs one of four suspend animation tasks through a single coroutine function object:
 * recoFunction picks the task, and invoke casts the three stored arguments to the types that task
 * needs. The chosen task runs in a suspend lambda that is started on the calling thread, with the
 * given scope as receiver and the given continuation as completion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.animation.pager

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.durationScale
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.withFrameNanos
import androidx.navigation.NavBackStackEntry
import app.compose.nested.DurationScaledFrameAction
import com.google.accompanist.pager.PagerState
import com.daldazo.lorvenia.resources.composables.slider.getScaleOffsetOfPage
import compose.ripple.RippleEffect
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Coroutine body shared by several animation call sites; [recoFunction] selects which one runs.
 * The completion passed to the constructors is unused, each invocation brings its own.
 */
class AnimationStateLambda(
    val actionArg: Any?,
    val actionValue: Float,
    val paramFull: Any?,
    continuation: Continuation<*>?,
    val recoFunction: Int
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Packs the arguments for code 2: the seekable state goes in actionArg and the back-stack
     * entry in paramFull, so invoke can cast them back.
     */
    constructor(
        actionValue: Float,
        state: SeekableTransitionState<NavBackStackEntry>,
        entry: NavBackStackEntry,
        continuation: Continuation<*>?
    ) : this(state, actionValue, entry, continuation, 2)

    /**
     * Code 3 needs only the transition, kept in paramFull; actionArg and actionValue are set to
     * null and 0f, and the else branch reads neither.
     */
    constructor(
        transition: Transition<*>,
        continuation: Continuation<*>?
    ) : this(null, 0f, transition, continuation, 3)

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        val body: suspend CoroutineScope.() -> Unit = {
            when (recoFunction) {
                0 -> launchScrolling(pagerState = actionArg as PagerState, offSetScroll = actionValue, scrollState = paramFull as ScrollState)
                1 -> startAmbientAnimation(ambientAndAlphaPair = actionArg as RippleEffect, targetAlpha = actionValue, animationConfig = paramFull as AnimationSpec<Float>)
                2 -> collectTransitionState(state = actionArg as SeekableTransitionState<NavBackStackEntry>, targetState = actionValue, navBackStackEntry = paramFull as NavBackStackEntry)
                else -> startTransition(scope = p1, type = paramFull as Transition<*>)
            }
        }
        // Returns COROUTINE_SUSPENDED if the chosen task suspends, otherwise its result; no
        // dispatcher is involved, so the task starts on the calling thread.
        return body.startCoroutineUninterceptedOrReturn(p1, p2)
    }

    private suspend fun launchScrolling(
        pagerState: PagerState,
        offSetScroll: Float,
        scrollState: ScrollState
    ) {
        val pageOffset = pagerState.currentPageOffset
        // The offset within the current page is scaled by the same factor and added, e.g. a
        // currentPageOffset of 0.5 with offSetScroll 200 adds 100; toInt then drops any fraction
        // toward zero.
        val scrollOffset = getScaleOffsetOfPage(offSetScroll, pagerState.currentPage) + pageOffset * offSetScroll
        scrollState.scrollTo(scrollOffset.toInt())
    }

    private suspend fun startAmbientAnimation(
        ambientAndAlphaPair: RippleEffect,
        targetAlpha: Float,
        animationConfig: AnimationSpec<Float>
    ) {
        ambientAndAlphaPair.animatedAlpha.animateTo(
            targetValue = targetAlpha,
            animationSpec = animationConfig
        )
    }

    private suspend fun collectTransitionState(
        state: SeekableTransitionState<NavBackStackEntry>,
        targetState: Float,
        navBackStackEntry: NavBackStackEntry
    ) {
        // Positive values seek to that fraction and zero snaps to the entry; negative or NaN
        // values fail both checks and change nothing.
        if (targetState > 0f) {
            state.seekTo(targetState)
        }

        if (targetState == 0f) {
            state.snapTo(navBackStackEntry)
        }
    }

    private suspend fun startTransition(
        scope: CoroutineScope,
        type: Transition<*>
    ) {
        // The context's duration scale is read once and passed to every frame action; the loop
        // then runs one frame at a time until the scope is no longer active, since withFrameNanos
        // suspends until the next frame and cancellation ends it.
        val safeScaleRef = scope.coroutineContext.durationScale
        while (scope.isActive) {
            withFrameNanos(DurationScaledFrameAction(type, safeScaleRef))
        }
    }
}
