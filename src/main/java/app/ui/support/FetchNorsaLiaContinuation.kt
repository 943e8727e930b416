/*
 * Holds the suspended state of a FetchNorsaLiaUseCase.invoke call: the use case, one saved value,
 * the last result and a label. On resumption it records the result, flags the label and calls
 * invoke again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.support

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import technology.veltenor.cat.norsalia.domain.FetchNorsaLiaUseCase

// Continuation state of FetchNorsaLiaUseCase.invoke.
final class FetchNorsaLiaContinuation(
    @JvmField val useCase: FetchNorsaLiaUseCase,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    @JvmField
    var savedValue: Any? = null
    @JvmField
    var result: Any? = null
    @JvmField
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR-ing in Int.MIN_VALUE sets only the sign bit, so the lower bits that mark the resume
        // point survive next to the flag.
        this.label = this.label or Int.MIN_VALUE
        return useCase.invoke(null, this)
    }
}
