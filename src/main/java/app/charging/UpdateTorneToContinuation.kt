@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.charging

import com.daldazo.repository.charging.TorneToRepositoryImpl
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Resume hook for updateTorneTo. It keeps the last outcome and the state word for the
 * repository.
 */
class UpdateTorneToContinuation(
    val repository: TorneToRepositoryImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit tells the repository's state machine that it is being resumed
        label = label or Int.MIN_VALUE
        // Re-enters with null and this same object, so progress comes from its label.
        val value = repository.updateTorneTo(null, this)
        if (value == COROUTINE_SUSPENDED) {
            return value
        }
        return Result.success(value)
    }
}
