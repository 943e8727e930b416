/*
 * invokeSuspend saves the resumed value, flags label and calls the mock startPairing again with
 * null as its first argument and this object last. The Suppress line allows extending the internal
 * ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.carkey.logging

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import technology.veltenor.cat.carkeykitui.MockVehicleKeyRepository

// Suspension state of MockVehicleKeyRepository.startPairing; resuming re-enters the function.
class MockStartPairingContinuation(
    val repository: MockVehicleKeyRepository,
    continuation: Continuation<Any?>,
) : ContinuationImpl(continuation) {
    var result: Any? = null
    /**
     * spilledResult and spilledInt are stored on this object, so their values last across the
     * suspension.
     */
    var spilledResult: Any? = null
    var spilledInt: Int = 0
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return repository.startPairing(null, this)
    }
}
