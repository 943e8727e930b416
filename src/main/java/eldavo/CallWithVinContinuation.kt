/*
 * On each resumption invokeSuspend first stores the resumed value and flags resumeLabel, then
 * hands control back to callWithVin.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package eldavo

import com.daldazo.repository.eldavo.EldaVoRepositoryImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation of repository.callWithVin; spilled locals live in the fields and resuming re-enters the call. */
class CallWithVinContinuation(
    @JvmField val repository: EldaVoRepositoryImpl,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    @JvmField var firstArg: Any? = null
    @JvmField var secondArg: Any? = null
    @JvmField var thirdArg: Any? = null
    @JvmField var result: Any? = null
    @JvmField var resumeLabel: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // ORing in Int.MIN_VALUE sets only the sign bit, so label 1 becomes 0x80000001 and the low
        // bits still give the step.
        resumeLabel = resumeLabel or Int.MIN_VALUE
        return repository.callWithVin(null, null, this)
    }
}
