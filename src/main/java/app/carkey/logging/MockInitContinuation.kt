/*
 * invokeSuspend saves the resumed value, flags label and calls MockVehicleKeyRepository.init again
 * with this object. The Suppress line allows subclassing the internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.carkey.logging

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import technology.veltenor.cat.carkeykitui.MockVehicleKeyRepository

// Suspension state of MockVehicleKeyRepository.init; resuming re-enters the function.
class MockInitContinuation(
    val repository: MockVehicleKeyRepository,
    continuation: Continuation<Any?>,
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label: Int = 0

    /**
     * The kotlin.Result received here is stored as-is in result, which is a plain Any? field.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return repository.init(this)
    }
}
