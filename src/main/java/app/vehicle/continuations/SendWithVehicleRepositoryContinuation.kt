/*
 * Holds the resume state for SendDestinationToVehicleUseCase.sendWithVehicleRepository. On resume
 * it saves the result, sets the top bit of labelState and calls the method again with itself as
 * the continuation. A suspension marker is passed back untouched, and any other outcome is wrapped
 * with Result.success.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.vehicle.continuations

import com.daldazo.domain.vehicle.SendDestinationToVehicleUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SendWithVehicleRepositoryContinuation(
    val sendDestinationToVehicleUseCase: SendDestinationToVehicleUseCase,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var result: Result<Any?>? = null
    var labelState: Int = 0
    var spilledFirst: Any? = null
    var spilledSecond: Any? = null
  
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
         // the sign bit marks the call as a resumption
         labelState = labelState or Int.MIN_VALUE
         val outcome = sendDestinationToVehicleUseCase.sendWithVehicleRepository(null, this)
         // The identity check matters: wrapping the marker would make the caller treat the
         // suspension as a finished value.
         if (outcome === COROUTINE_SUSPENDED) {
             return outcome
         }
         // boxes the raw value returned by the call into a Result
         return Result.success(outcome)
    }
}
