/*
 * Continuation for ChargingRepositoryImpl.stopCharging, which it calls again with itself on each
 * resume after storing the Result and setting the top bit of state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.charging

import com.daldazo.repository.charging.ChargingRepositoryImpl
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

class StopChargingContinuation(
    val repository: ChargingRepositoryImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    /**
     * Outcome of the latest resume, stored before stopCharging is re-entered.
     */
    var result: Any? = null
    var state = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit tells the repository's state machine that it is being resumed
        state = state or Int.MIN_VALUE
        val value = repository.stopCharging(this)
        // Only a finished value is wrapped in Result.success.
        if (value == COROUTINE_SUSPENDED) {
            return value
        }
        return Result.success(value)
    }
}
