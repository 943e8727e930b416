/*
 * Continuation for ChargingRepositoryImpl.setChargeMode. Every resume saves the outcome, sets the
 * resume flag in label and calls setChargeMode again with null and this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.charging

import com.daldazo.repository.charging.ChargingRepositoryImpl
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SetChargeModeContinuation(
    val repository: ChargingRepositoryImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit tells the repository's state machine that it is being resumed
        label = label or Int.MIN_VALUE
        // The returned value is either COROUTINE_SUSPENDED, which is passed back unchanged, or a
        // finished value, which is wrapped in Result.success.
        val value = repository.setChargeMode(null, this)
        if (value == COROUTINE_SUSPENDED) {
            return value
        }
        return Result.success(value)
    }
}
