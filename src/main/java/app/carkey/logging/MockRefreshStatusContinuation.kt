/*
 * invokeSuspend stores the resumed value, marks label and re-enters
 * MockVehicleKeyRepository.refreshStatus with this object. The Suppress line allows extending the
 * internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.carkey.logging

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import technology.veltenor.cat.carkeykitui.MockVehicleKeyRepository

// Suspension state of MockVehicleKeyRepository.refreshStatus; resuming re-enters the function.
class MockRefreshStatusContinuation(
    val repository: MockVehicleKeyRepository,
    continuation: Continuation<Any?>,
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The OR leaves the low bits intact, so label 3 becomes -2147483645.
        this.label = this.label or Int.MIN_VALUE
        return repository.refreshStatus(this)
    }
}
