/*
 * invokeSuspend stores the resumed value, flags label and calls
 * VehicleKeyRepositoryImpl.refreshStatus again with this object. The Suppress line allows
 * extending the internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.carkey.logging

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import technology.veltenor.cat.carkeykitui.VehicleKeyRepositoryImpl

// Suspension state of VehicleKeyRepositoryImpl.refreshStatus; resuming re-enters the function.
class RefreshStatusContinuation(
    val repository: VehicleKeyRepositoryImpl,
    continuation: Continuation<Any?>,
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // An OR is used instead of assignment so that the resume point held in the low bits is
        // kept.
        this.label = this.label or Int.MIN_VALUE
        return repository.refreshStatus(this)
    }
}
