/*
 * invokeSuspend records the resumed value, marks label and re-enters
 * MockVehicleKeyRepository.unpair with this object. The Suppress line allows subclassing the
 * internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.carkey.logging

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import technology.veltenor.cat.carkeykitui.MockVehicleKeyRepository

// Suspension state of MockVehicleKeyRepository.unpair; resuming re-enters the function.
class MockUnpairContinuation(
    val repository: MockVehicleKeyRepository,
    continuation: Continuation<Any?>,
) : ContinuationImpl(continuation) {
    var result: Any? = null
    /**
     * This Int slot is kept on the continuation, so it lasts between suspension and resume.
     */
    var savedInt: Int = 0
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return repository.unpair(this)
    }
}
