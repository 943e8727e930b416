/*
 * Resumes a suspended consent update: it stores the result, flags the label as resuming and calls
 * the use case again with false and this frame.
 */
package app.tracking

import com.daldazo.domain.tracking.SetTrackingConsentUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SetTrackingConsentContinuation(
    val useCase: SetTrackingConsentUseCase,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        val success = useCase.invoke_gIAlu_s(false, this)
        // Only a finished call is wrapped in Result.success; the suspension marker is returned as
        // is.
        if (success === COROUTINE_SUSPENDED) return success
        return Result.success(success)
    }
}
