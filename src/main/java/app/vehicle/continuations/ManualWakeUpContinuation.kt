/*
 * Resumes ManualWakeUpVehicleUseCase.invoke after a suspension. It stores the incoming result,
 * flags labelState and calls invoke with itself as the continuation. It returns
 * COROUTINE_SUSPENDED as is and wraps any other returned value in a Result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.vehicle.continuations

import com.daldazo.domain.vehicle.ManualWakeUpVehicleUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ManualWakeUpContinuation(
    val manualWakeUpVehicleUseCase: ManualWakeUpVehicleUseCase,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var result: Result<Any?>? = null
    var labelState: Int = 0
    var spilledFirst: Any? = null
    var spilledSecond: Any? = null
    var spilledThird: Any? = null
  
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
         // the sign bit marks the call as a resumption
         labelState = labelState or Int.MIN_VALUE
         // Passes null as the first argument along with this continuation.
         val outcome = manualWakeUpVehicleUseCase.invoke(null, this)
         // COROUTINE_SUSPENDED has to go back unwrapped so ContinuationImpl sees the call is still
         // waiting and does not complete.
         if (outcome === COROUTINE_SUSPENDED) {
             return outcome
         }
         // boxes the raw value returned by the call into a Result
         return Result.success(outcome)
    }
}
