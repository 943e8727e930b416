@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package capabilities4

import com.daldazo.domain.vehicle.capabilities.RefreshCapabilitiesUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [RefreshCapabilitiesUseCase.invoke]. Resuming it calls the use case again with
 * this continuation.
 */
class RefreshCapabilitiesContinuation(
    val useCase: RefreshCapabilitiesUseCase,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    /**
     * Holds the value or failure this continuation was resumed with, for the use case to read when
     * it continues.
     */
    var result: Result<Any?> = Result.success(null)
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit so the called function recognises a resumption and reuses this
        // continuation instead of making a new one.
        label = label or Int.MIN_VALUE
        // Calls the suspending use case directly with this continuation.
        @Suppress("UNCHECKED_CAST")
        val refresh = useCase::invoke as (Continuation<Any?>) -> Any?
        return refresh(this)
    }
}
