/*
 * invokeSuspend records the resumed value, marks label and hands this object back to
 * VehicleKeyRepositoryImpl.init. The Suppress line allows subclassing the internal
 * ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.carkey.logging

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import technology.veltenor.cat.carkeykitui.VehicleKeyRepositoryImpl

// Suspension state of VehicleKeyRepositoryImpl.init; resuming re-enters the function.
class InitContinuation(
    val repository: VehicleKeyRepositoryImpl,
    continuation: Continuation<Any?>,
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var spilledResult: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The OR sets only the sign bit and keeps the lower bits, so label 0 becomes
        // Int.MIN_VALUE.
        this.label = this.label or Int.MIN_VALUE
        return repository.init(this)
    }
}
