/*
 * Carries the resume state of GetVehicleImagesUseCase.getStatusLabels. It has slots for lights
 * status, access status and a flag that outlive a suspension. invokeSuspend records the result,
 * marks labelState and calls getStatusLabels again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.vehicle.continuations

import com.daldazo.domain.models.vehicle.status.AccessStatus
import com.daldazo.domain.models.vehicle.status.LightsStatus
import com.daldazo.domain.vehicle.GetVehicleImagesUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class VehicleImagesContinuation(
    val getVehicleImagesUseCase: GetVehicleImagesUseCase,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var result: Result<Any?>? = null
    var labelState: Int = 0
    var lightsStatus: LightsStatus? = null
    var accessStatus: AccessStatus? = null
    /**
     * A nullable Boolean, so null, true and false are three distinct stored states.
     */
    var spilledFlag: Boolean? = null
  
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
         // the sign bit marks the call as a resumption
         labelState = labelState or Int.MIN_VALUE
         // Three nulls fill the leading argument slots, and the return value goes up unchanged.
         return getVehicleImagesUseCase.getStatusLabels(null, null, null, this)
    }
}
