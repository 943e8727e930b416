/*
 * Keeps SendConsentOnRegisterUseCase.invoke resumable. On each resumption it stores the delivered
 * value, flags label and re-enters invoke with a null argument and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ixdator.flow

import com.daldazo.domain.legals.SendConsentOnRegisterUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of SendConsentOnRegisterUseCase.invoke; the sign bit of label marks the call as a resumption.
class SendConsentContinuation(@JvmField val useCase: SendConsentOnRegisterUseCase, continuation: Continuation<Any?>) : ContinuationImpl(continuation) {
    @JvmField var data: Any? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        val outcome = (useCase::invoke as (Any?, Continuation<Any?>) -> Any?)(null, this)
        // COROUTINE_SUSPENDED passes through so the resumer stops; any other outcome is wrapped
        // with the internal Result constructor before being returned.
        return if (outcome === COROUTINE_SUSPENDED) outcome else Result<Any?>(outcome)
    }
}
