@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package elrivik

import com.daldazo.cat.obrilio.ui.domain.CatObriLioUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [CatObriLioUseCase.observeObriLioInfo]. Resuming it calls the use case again
 * with this continuation.
 */
class ObserveObriLioInfoContinuation(
    val useCase: CatObriLioUseCase,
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
        // Calls the suspending function directly with this continuation.
        @Suppress("UNCHECKED_CAST")
        val observe = useCase::observeObriLioInfo as (Continuation<Any?>) -> Any?
        return observe(this)
    }
}
