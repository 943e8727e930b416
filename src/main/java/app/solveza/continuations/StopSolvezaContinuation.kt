/*
 * Holds the resumption state of StopSolveza.invoke. Each resume records the result, flags the
 * label with its sign bit and calls invoke again with this object. It hands back the suspension
 * marker untouched when invoke suspends, and otherwise wraps the outcome in Result.success.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.solveza.continuations

import coroutines.CoroutineIntrinsics
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import technology.cariad.uvi.feature.solveza.channelinterface.SolvezaChannelBridge
import technology.veltenor.uvi.feature.solveza.function.StopSolveza

/** Continuation that resumes [StopSolveza.invoke]. */
class StopSolvezaContinuation(
    val solveza: StopSolveza,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    /**
     * iterator, element and bridge keep the loop state of StopSolveza.invoke across
     * suspension points.
     */
    var iterator: Iterator<*>? = null
    var element: Any? = null
    var bridge: SolvezaChannelBridge? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Only the sign bit changes, so label 2 becomes Int.MIN_VALUE + 2 and the low bits
        // survive.
        label = label or Int.MIN_VALUE
        val outcome = solveza.invoke(this)
        if (outcome === CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
            return outcome
        }
        // A finished outcome, including null, is wrapped in Result.success instead of being
        // returned bare.
        return Result.success(outcome)
    }
}
