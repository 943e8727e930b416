/*
 * Resumes ChargingRepositoryImpl.startCharging: it saves the incoming Result, marks state with the
 * resume flag and calls startCharging again with only itself as argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.charging

import com.daldazo.repository.charging.ChargingRepositoryImpl
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

class StartChargingContinuation(
    val repository: ChargingRepositoryImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    /**
     * Only its top bit is set here; the remaining bits are left as they were.
     */
    var state = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit tells the repository's state machine that it is being resumed
        state = state or Int.MIN_VALUE
        val value = repository.startCharging(this)
        // A suspension passes through unchanged.
        if (value == COROUTINE_SUSPENDED) {
            return value
        }
        return Result.success(value)
    }
}
