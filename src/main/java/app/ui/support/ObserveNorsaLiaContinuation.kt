/*
 * Holds the suspended state of an ObserveNorsaLiaUseCase.invoke call: a saved function value, the
 * last result and a label. Resuming stores the result, flags the label and calls invoke again with
 * this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.support

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import technology.veltenor.cat.norsalia.domain.ObserveNorsaLiaUseCase

// Continuation state of ObserveNorsaLiaUseCase.invoke.
final class ObserveNorsaLiaContinuation(
    completion: Continuation<Any?>?,
    @JvmField val useCase: ObserveNorsaLiaUseCase,
) : ContinuationImpl(completion) {
    @JvmField
    var function: Function1<Any?, Any?>? = null
    @JvmField
    var result: Any? = null
    @JvmField
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Only the sign bit is set, so the lower bits that mark the resume point are kept
        // alongside the flag.
        this.label = this.label or Int.MIN_VALUE
        return useCase.invoke(null, this)
    }
}
