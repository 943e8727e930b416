/*
 * Resumes ChargingTimers.updateChargingTimers: each resume stores the incoming Result and calls
 * that function again on target with a null argument and this continuation, returning that call's
 * value.
 */
package pellebex.requests

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import technology.veltenor.cat.pellebex.chargingtimers.ChargingTimers

class ChargingTimersContinuation(
    @JvmField val target: ChargingTimers,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    @JvmField var resultValue: Any? = null
    @JvmField var doneFlag: Int = 0
    @JvmField var pending: Any? = null

    override fun invokeSuspend(value: Result<Any?>): Any? {
        resultValue = value
        // OR with Int.MIN_VALUE sets only the sign bit, so doneFlag turns negative while its lower
        // bits stay.
        doneFlag = doneFlag or Int.MIN_VALUE
        // Re-enter the suspend function, passing this continuation as its saved state
        @Suppress("UNCHECKED_CAST")
        val update = ChargingTimers::updateChargingTimers as (ChargingTimers, Any?, Continuation<Any?>) -> Any?
        return update(target, null, this)
    }
}
