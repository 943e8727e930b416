/*
 * Resumes GetAllStatusJobsForSelectedVehicleUseCase.invoke after a suspension. It stores the
 * incoming result, sets the top bit of labelState and calls invoke again with itself as the
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.vehicle.continuations

import com.daldazo.domain.vehicle.GetAllStatusJobsForSelectedVehicleUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class AllStatusJobsContinuation(
    val getAllStatusJobsForSelectedVehicleUseCase: GetAllStatusJobsForSelectedVehicleUseCase,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var result: Result<Any?>? = null
    var labelState: Int = 0
  
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
         // the sign bit marks the call as a resumption
         labelState = labelState or Int.MIN_VALUE
         // Every resumption passes false as the first argument, whatever the first call received.
         return getAllStatusJobsForSelectedVehicleUseCase.invoke(false, this)
    }
}
