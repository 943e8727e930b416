/*
 * invokeSuspend stores the resumed value, marks resumeLabel as resumed and re-enters
 * handleStartGalsaTroResponse_0E7RQCE, returning its suspension marker as it is or its outcome
 * boxed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package eldavo

import com.daldazo.domain.models.eldavo.SecuredOperation
import com.daldazo.repository.eldavo.EldaVoRepositoryImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl
import retrofit2.Response

/** Continuation of repository.handleStartGalsaTroResponse; resuming re-enters the call and boxes its result. */
class StartGalsaTroContinuation(
    @JvmField val repository: EldaVoRepositoryImpl,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    @JvmField var response: Response<*>? = null
    @JvmField var operation: SecuredOperation? = null
    @JvmField var result: Any? = null
    @JvmField var resumeLabel: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Int.MIN_VALUE only adds the sign bit, so label 1 becomes 0x80000001 and masking that bit
        // off restores 1.
        resumeLabel = resumeLabel or Int.MIN_VALUE
        val outcome = repository.handleStartGalsaTroResponse_0E7RQCE(null, null, this)
        if (outcome === COROUTINE_SUSPENDED) {
            // Returning the marker unchanged makes the caller suspend as well.
            return outcome
        }
        return Result.success(outcome)
    }
}
