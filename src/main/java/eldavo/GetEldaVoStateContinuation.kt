/*
 * Records the resumed value and label for getEldaVoState_IoAF18A, then passes back either its
 * suspension marker or its finished value inside a Result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package eldavo

import com.daldazo.repository.eldavo.EldaVoRepositoryImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation of repository.getEldaVoState; resuming re-enters the call and boxes its result. */
class GetEldaVoStateContinuation(
    @JvmField val repository: EldaVoRepositoryImpl,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    @JvmField var result: Any? = null
    @JvmField var resumeLabel: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed resumption is stored as its failure object and is not thrown here.
        this.result = result.value
        resumeLabel = resumeLabel or Int.MIN_VALUE
        val eldaVoState = repository.getEldaVoState_IoAF18A(this)
        // A suspension marker goes up unchanged so that the caller suspends too; only a finished
        // value is wrapped.
        if (eldaVoState === COROUTINE_SUSPENDED) {
            return eldaVoState
        }
        return Result.success(eldaVoState)
    }
}
