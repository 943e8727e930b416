/*
 * invokeSuspend stores the resumed value, flags label and calls deactivateServiceCard again with
 * this object. The Suppress line allows extending ContinuationImpl, which the standard library
 * declares internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.carkey.logging

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import technology.veltenor.cat.carkeykitui.VehicleKeyRepositoryImpl

// Suspension state of VehicleKeyRepositoryImpl.deactivateServiceCard; resuming re-enters the function.
class DeactivateServiceCardContinuation(
    val repository: VehicleKeyRepositoryImpl,
    continuation: Continuation<Any?>,
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Only the sign bit is set and the low bits are kept, so label 1 becomes -2147483647.
        this.label = this.label or Int.MIN_VALUE
        return repository.deactivateServiceCard(this)
    }
}
