/*
 * Continuation for a suspending call to getVehicleLocationState on the held use case. When
 * resumed, invokeSuspend stores the incoming result in result2, sets the top bit of label2 with
 * Int.MIN_VALUE while keeping its lower bits, and restarts the call with itself as continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.vehicle.location

import com.daldazo.domain.vehicle.location.GetVehicleLocationStateUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

class VehicleLocationStateContinuation(
    val useCase: GetVehicleLocationStateUseCase,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result2: Any? = null
    var label2 = 0
    /**
     * Returns whatever the restarted call returns: COROUTINE_SUSPENDED if it suspends again, or
     * its result otherwise.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result2 = result
        label2 = label2 or Int.MIN_VALUE
        // Re-enters the suspending call with this continuation
        return useCase::getVehicleLocationState.startCoroutineUninterceptedOrReturn(this)
    }
}
