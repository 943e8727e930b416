/*
 * Resumes TorneToRepositoryImpl.updateDepartureProfileLocation. After saving the incoming Result
 * and flagging label, it re-enters that method with null, false and this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.charging

import com.daldazo.repository.charging.TorneToRepositoryImpl
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

class UpdateDepartureProfileLocationContinuation(
    val repository: TorneToRepositoryImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    /**
     * Incoming Result object, stored before the repository call.
     */
    var result: Any? = null
    var label = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit tells the repository's state machine that it is being resumed
        label = label or Int.MIN_VALUE
        val value = repository.updateDepartureProfileLocation(null, false, this)
        // A suspension passes straight back; a finished value is wrapped in Result.success.
        if (value == COROUTINE_SUSPENDED) {
            return value
        }
        return Result.success(value)
    }
}
