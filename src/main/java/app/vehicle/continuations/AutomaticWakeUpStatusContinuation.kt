/*
 * Resumes AutomaticWakeUpVehicleUseCase.isWakeUpPermitted after it suspends. It stores the result,
 * marks labelState and calls the method again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.vehicle.continuations

import com.daldazo.domain.models.vehicle.status.VehicleStatus
import com.daldazo.domain.vehicle.AutomaticWakeUpVehicleUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class AutomaticWakeUpStatusContinuation(
    val automaticWakeUpVehicleUseCase: AutomaticWakeUpVehicleUseCase,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var result: Result<Any?>? = null
    var labelState: Int = 0
    /**
     * A typed VehicleStatus slot kept on the object, so a value written before suspending is still
     * here on resume.
     */
    var vehicleStatus: VehicleStatus? = null
  
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
         // the sign bit marks the call as a resumption
         labelState = labelState or Int.MIN_VALUE
         return automaticWakeUpVehicleUseCase.isWakeUpPermitted(null, this)
    }
}
