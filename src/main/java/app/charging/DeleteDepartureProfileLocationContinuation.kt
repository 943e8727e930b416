/*
 * Resume point for TorneToRepositoryImpl.deleteDepartureProfileLocation. After saving the incoming
 * Result and marking label as resumed, it re-enters that method with 0 and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.charging

import com.daldazo.repository.charging.TorneToRepositoryImpl
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

class DeleteDepartureProfileLocationContinuation(
    val repository: TorneToRepositoryImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    /**
     * Outcome of the latest resume, stored before the repository call runs.
     */
    var result: Any? = null
    var label = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit tells the repository's state machine that it is being resumed
        label = label or Int.MIN_VALUE
        val value = repository.deleteDepartureProfileLocation(0, this)
        // A suspension is returned as is; a finished value is wrapped in Result.success.
        if (value == COROUTINE_SUSPENDED) {
            return value
        }
        return Result.success(value)
    }
}
