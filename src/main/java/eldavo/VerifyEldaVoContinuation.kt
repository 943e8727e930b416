/*
 * Resuming saves the resumed value, flags resumeLabel with the sign bit and re-enters
 * verifyEldaVo_gIAlu_s with this continuation; a suspension marker passes through, and any other
 * outcome is wrapped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package eldavo

import com.daldazo.repository.eldavo.EldaVoRepositoryImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation of repository.verifyEldaVo; resuming re-enters the call and boxes its result. */
class VerifyEldaVoContinuation(
    @JvmField val repository: EldaVoRepositoryImpl,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    @JvmField var pin: Any? = null
    @JvmField var operation: Any? = null
    @JvmField var request: Any? = null
    @JvmField var state: Any? = null
    @JvmField var input: Any? = null
    @JvmField var result: Any? = null
    @JvmField var resumeLabel: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit keeps the label's low bits intact; for example, 3 becomes 0x80000003.
        resumeLabel = resumeLabel or Int.MIN_VALUE
        val outcome = repository.verifyEldaVo_gIAlu_s(null, this)
        if (outcome === COROUTINE_SUSPENDED) {
            // The comparison is by identity, so only the marker object itself counts as a
            // suspension.
            return outcome
        }
        return Result.success(outcome)
    }
}
