/*
 * Holds the resumption state of IsRunning.refresh. On each resume it records the result, sets the
 * label's sign bit and re-enters refresh with this object. It passes the suspension marker through
 * and wraps any other outcome in Result.success.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.solveza.continuations

import coroutines.CoroutineIntrinsics
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import technology.cariad.uvi.feature.solveza.function.IsRunning

/** Continuation that resumes [IsRunning.refresh]. */
class RefreshIsRunningContinuation(
    val running: IsRunning,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    /**
     * The destination, iterator and target fields are neither read nor written in this class.
     */
    var destination: Collection<*>? = null
    var iterator: Iterator<*>? = null
    var target: Collection<*>? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit keeps the lower bits, so label 1 becomes Int.MIN_VALUE + 1.
        label = label or Int.MIN_VALUE
        val outcome = running.refresh(this)
        if (outcome === CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
            return outcome
        }
        return Result.success(outcome)
    }
}
