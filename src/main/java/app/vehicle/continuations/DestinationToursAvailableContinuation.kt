/*
 * Holds the resume state for IsDestinationToursAvailableUseCase.invoke. When resumed it keeps the
 * result, flags labelState and calls invoke again with this object as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.vehicle.continuations

import com.daldazo.domain.vehicle.IsDestinationToursAvailableUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class DestinationToursAvailableContinuation(
    val isDestinationToursAvailableUseCase: IsDestinationToursAvailableUseCase,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var result: Result<Any?>? = null
    var labelState: Int = 0
  
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
         // the sign bit marks the call as a resumption
         labelState = labelState or Int.MIN_VALUE
         // The value goes up as is, including COROUTINE_SUSPENDED when the call suspends again.
         return isDestinationToursAvailableUseCase.invoke(this)
    }
}
