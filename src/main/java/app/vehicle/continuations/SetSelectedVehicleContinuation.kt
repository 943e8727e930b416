/*
 * Resumes SetSelectedVehicleUseCase.invoke after it suspends. It records the result, flags
 * labelState and calls invoke again with this object as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.vehicle.continuations

import com.daldazo.domain.vehicle.SetSelectedVehicleUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SetSelectedVehicleContinuation(
    val setSelectedVehicleUseCase: SetSelectedVehicleUseCase,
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
         // Each resumption passes null as the first argument and hands back whatever invoke
         // returns.
         return setSelectedVehicleUseCase.invoke(null, this)
    }
}
