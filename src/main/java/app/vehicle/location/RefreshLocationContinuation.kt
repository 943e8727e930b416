/*
 * Continuation for a suspending call to refreshParkingPosition on the held use case. When resumed,
 * invokeSuspend stores the incoming result in result2, sets the top bit of label1 with
 * Int.MIN_VALUE while keeping its lower bits, and restarts the call with itself as continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.vehicle.location

import com.daldazo.domain.vehicle.location.RefreshVehicleLocationUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RefreshLocationContinuation(
    val useCase: RefreshVehicleLocationUseCase,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result1: Any? = null
    var label1 = 0
    var result2: Any? = null
    /**
     * Returns whatever the restarted call returns: COROUTINE_SUSPENDED if it suspends again, or
     * its result otherwise.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result2 = result
        label1 = label1 or Int.MIN_VALUE
        // Re-enters the suspending call with this continuation
        return useCase::refreshParkingPosition.startCoroutineUninterceptedOrReturn(this)
    }
}
