/*
 * Holds resume state for the top-level performActionRequest, so there is no receiver.
 * invokeSuspend saves the resumed value, flags label and re-enters with null in all three leading
 * argument positions. The Suppress line allows extending the internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.retry

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import technology.veltenor.cat.pellebex.vehicleaction.performActionRequest
import technology.veltenor.cat.utility.result.Result as UtilityResult

// Suspension state of performActionRequest; resuming re-enters the function.
class PerformActionRequestContinuation(
    continuation: Continuation<Any?>,
) : ContinuationImpl(continuation) {
    var request: Any? = null
    var startCheckerProvider: Any? = null
    var stateProvider: Any? = null
    var requestResult: UtilityResult<*>? = null
    var result: Any? = null
    var label: Int = 0

    /**
     * Result here means kotlin.Result. The utility library's Result is imported as UtilityResult,
     * which is the type of requestResult.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return performActionRequest(null, null, null, this)
    }
}
