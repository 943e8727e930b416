/*
 * Keeps the state of a suspended StartGuidanceForVehicleUseCaseImpl.invoke call, including a
 * VehicleNavigationRepository slot, an object slot and a string slot. On resume it stores the
 * result, flags labelState and calls invoke again. It returns COROUTINE_SUSPENDED unchanged and
 * wraps any other value in Result.success.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.vehicle.continuations

import com.daldazo.domain.repository.VehicleNavigationRepository
import com.daldazo.domain.vehicle.StartGuidanceForVehicleUseCaseImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class StartGuidanceContinuation(
    val startGuidanceForVehicleUseCaseImpl: StartGuidanceForVehicleUseCaseImpl,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var result: Result<Any?>? = null
    var labelState: Int = 0
    /**
     * Held on the object so a repository reference set before suspending is still here when invoke
     * runs again.
     */
    var vehicleNavigationRepository: VehicleNavigationRepository? = null
    var spilledFirst: Any? = null
    var spilledString: String? = null
  
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
         // the sign bit marks the call as a resumption
         labelState = labelState or Int.MIN_VALUE
         // Passes null as the first argument and this object as the continuation.
         val outcome = startGuidanceForVehicleUseCaseImpl.invoke(null, this)
         if (outcome === COROUTINE_SUSPENDED) {
             return outcome
         }
         // boxes the raw value returned by the call into a Result
         return Result.success(outcome)
    }
}
