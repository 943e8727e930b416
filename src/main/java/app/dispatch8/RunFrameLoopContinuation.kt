/*
 * A continuation object for Recomposer.runFrameLoop: its fields hold the loop's locals across
 * suspensions, and each resume stores the result and re-enters runFrameLoop with this object.
 */
package app.dispatch8

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.Recomposer
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

public class RunFrameLoopContinuation(
    val recomposer: Recomposer,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var label: Int = 0

    var frameClock: MonotonicFrameClock? = null
    var frameCallbacks: List<*>? = null

    var pendingCallbacks: List<*>? = null
    var state: FrameLoopState? = null
    var suspendResult: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The Recomposer runs the suspending frame loop function: (Recomposer::runFrameLoop)
        suspendResult = result
        // Sets the sign bit of label and keeps its lower bits, then hands this object back to
        // runFrameLoop.
        label = (label or Int.MIN_VALUE)
        return Recomposer.`access$runFrameLoop`(recomposer, null, null, this)
    }
}
