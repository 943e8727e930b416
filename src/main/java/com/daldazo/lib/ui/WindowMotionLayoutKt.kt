/*
 * Suspends until a MotionLayout completes the state with the given id, or gives up after a timeout
 * in milliseconds, which defaults to 10000.
 */
package com.daldazo.lib.ui

import androidx.constraintlayout.motion.widget.MotionLayout
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import timber.log.Timber

suspend fun MotionLayout.awaitTransitionComplete(transitionId: Int, timeout: Long = 10000) {
    var listener: MotionLayout.TransitionListener? = null
    try {
        withTimeout(timeout) {
            suspendCancellableCoroutine<Unit> { continuation ->
                val transitionListener =
                    TransitionCompleteListener(transitionId, this@awaitTransitionComplete, continuation)
                // The listener is kept outside the coroutine so the timeout handler can unregister
                // it, since it would otherwise stay attached to the layout.
                listener = transitionListener
                addTransitionListener(transitionListener)
            }
        }
    } catch (e: TimeoutCancellationException) {
        listener?.run(this::removeTransitionListener)
        Timber.w(e, "Transition to state with id: $transitionId did not complete in timeout.")
        // The timeout is rethrown as a CancellationException with the timeout as its cause, so
        // callers still see cancellation but with a descriptive message.
        throw CancellationException(
            "Transition to state with id: $transitionId did not complete in timeout."
        ).initCause(e)
    }
}
