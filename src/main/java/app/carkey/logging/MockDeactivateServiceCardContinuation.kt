/*
 * Holds resume state for the mock repository's deactivateServiceCard. invokeSuspend saves the
 * resumed value, flags label and re-enters with this object. The Suppress line allows extending
 * the internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.carkey.logging

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import technology.veltenor.cat.carkeykitui.MockVehicleKeyRepository

// Suspension state of MockVehicleKeyRepository.deactivateServiceCard; resuming re-enters the function.
class MockDeactivateServiceCardContinuation(
    val repository: MockVehicleKeyRepository,
    continuation: Continuation<Any?>,
) : ContinuationImpl(continuation) {
    var result: Any? = null
    /**
     * This Int slot lives on this object, so its value outlasts the suspended call.
     */
    var savedInt: Int = 0
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return repository.deactivateServiceCard(this)
    }
}
