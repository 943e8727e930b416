/*
 * Holds the resume state for an AccessWakeUpUseCase.invoke call that has suspended. When it is
 * resumed, invokeSuspend stores the result, flags labelState and calls invoke again with this
 * object as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.vehicle.continuations

import com.daldazo.domain.vehicle.AccessWakeUpUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class AccessWakeUpContinuation(
    val accessWakeUpUseCase: AccessWakeUpUseCase,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var result: Result<Any?>? = null
    var labelState: Int = 0
    var spilledCount: Int = 0
    var spilledValue: Any? = null
    var spilledIndex: Int = 0
    var spilledFlag: Boolean = false
  
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
         // the sign bit marks the call as a resumption
         labelState = labelState or Int.MIN_VALUE
         // The return value goes up unchanged; ContinuationImpl treats COROUTINE_SUSPENDED as
         // still waiting and any other value as the finished result.
         return accessWakeUpUseCase.invoke(this)
    }
}
