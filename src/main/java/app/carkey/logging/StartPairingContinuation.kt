/*
 * invokeSuspend records the resumed value, marks label and calls
 * VehicleKeyRepositoryImpl.startPairing again with null as its first argument and this object
 * last. The Suppress line allows subclassing the internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.carkey.logging

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import technology.veltenor.cat.carkeykit.common.CarKeyKitError
import technology.veltenor.cat.carkeykitui.EvreZaPairingStatus
import technology.veltenor.cat.carkeykitui.VehicleKeyRepositoryImpl

// Suspension state of VehicleKeyRepositoryImpl.startPairing; resuming re-enters the function.
class StartPairingContinuation(
    val repository: VehicleKeyRepositoryImpl,
    continuation: Continuation<Any?>,
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var spilledResult: Any? = null
    /**
     * status and error are typed slots, next to the untyped spilled values, and they keep a
     * pairing status and a CarKeyKitError across the suspension.
     */
    var status: EvreZaPairingStatus? = null
    var spilledValue: Any? = null
    var error: CarKeyKitError? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return repository.startPairing(null, this)
    }
}
