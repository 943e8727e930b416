/*
 * Keeps UpdateConsentUseCase.invoke resumable across suspensions, recording each resumed value in
 * result and calling invoke again with this object as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ixdator.flow

import com.daldazo.domain.legals.UpdateConsentUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of UpdateConsentUseCase.invoke; the sign bit of label marks the call as a resumption.
class UpdateConsentContinuation(@JvmField val useCase: UpdateConsentUseCase, continuation: Continuation<Any?>) : ContinuationImpl(continuation) {
    @JvmField var data: Any? = null
    @JvmField var spilledData: Any? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Example: label 3 becomes 0x80000003, and the low bits still give the state.
        label = label or Int.MIN_VALUE
        val invoke = (useCase::invoke as (Any?, Continuation<Any?>) -> Any?)(null, this)
        // A suspension marker goes back untouched; a finished value is wrapped in Result.
        return if (invoke === COROUTINE_SUSPENDED) invoke else Result<Any?>(invoke)
    }
}
