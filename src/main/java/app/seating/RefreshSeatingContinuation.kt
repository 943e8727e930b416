package app.seating

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl
import technology.cariad.cat.unifiedvehicleinterface.edi.features.seating.EDISeating

/**
 * Continuation of a suspending seating refresh call. Unless the call suspends, its raw
 * result is handed back boxed as a [Result].
 */
class RefreshSeatingContinuation(
    private val seating: EDISeating,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the sign bit of label and keeps its other bits, marking this continuation as being
        // resumed.
        this.label = label or Integer.MIN_VALUE
        val refreshResult = seating.onRefresh_IoAF18A(this@RefreshSeatingContinuation)
        // A suspended call returns the marker unchanged so the caller suspends as well; any other
        // value is the finished result.
        if (refreshResult === COROUTINE_SUSPENDED) {
            return refreshResult
        }
        return Result.success(refreshResult)
    }
}
