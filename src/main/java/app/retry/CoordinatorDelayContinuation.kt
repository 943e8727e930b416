/*
 * invokeSuspend stores the resumed value, marks label and calls
 * VehicleActionCoordinator.reloadAndReschedule again with 0L and this object. The Suppress line
 * allows subclassing the internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.retry

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import technology.veltenor.cat.pellebex.vehicleaction.VehicleActionCoordinator

// Suspension state of VehicleActionCoordinator.reloadAndReschedule; resuming re-enters the function.
class CoordinatorDelayContinuation(
    val coordinator: VehicleActionCoordinator,
    continuation: Continuation<Any?>,
) : ContinuationImpl(continuation) {
    /**
     * This is a Long slot that lasts across the suspension. Re-entry passes 0L as the argument
     * rather than this field.
     */
    var savedDelay: Long = 0L
    var result: Any? = null
    var spilledResult: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return coordinator.reloadAndReschedule(0L, this)
    }
}
