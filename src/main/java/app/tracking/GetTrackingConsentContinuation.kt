/*
 * Resumes a suspended consent query: it stores the result, marks the label as resuming and calls
 * the use case again with this frame.
 */
package app.tracking

import com.daldazo.domain.tracking.GetTrackingConsentUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

class GetTrackingConsentContinuation(
    val useCase: GetTrackingConsentUseCase,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        val success = useCase.invoke_IoAF18A(this)
        // The suspension marker passes through unwrapped, and any other value comes back wrapped
        // in Result.success.
        if (success === COROUTINE_SUSPENDED) return success
        return Result.success(success)
    }
}
