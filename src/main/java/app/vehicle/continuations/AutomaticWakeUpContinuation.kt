/*
 * Keeps the state of a suspended AutomaticWakeUpVehicleUseCase.invoke call across suspensions. On
 * resume it records the result, flags labelState and calls invoke again, passing itself so that
 * call can reach the stored fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.vehicle.continuations

import com.daldazo.domain.vehicle.AutomaticWakeUpVehicleUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class AutomaticWakeUpContinuation(
    val automaticWakeUpVehicleUseCase: AutomaticWakeUpVehicleUseCase,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var result: Result<Any?>? = null
    var labelState: Int = 0
    var spilledFirst: Any? = null
    var spilledThird: Any? = null
    var spilledSecond: Any? = null
    var spilledIndex: Int = 0
  
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
         // the sign bit marks the call as a resumption
         labelState = labelState or Int.MIN_VALUE
         // Each resumption passes null in the first argument slot together with this continuation.
         return automaticWakeUpVehicleUseCase.invoke(null, this)
    }
}
