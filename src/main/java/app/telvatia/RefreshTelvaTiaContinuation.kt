/*
 * Keeps the same resume state as the periodic continuation, but for RefreshTelvaTiaUseCase.invoke
 * with two saved slots; invokeSuspend records the outcome and re-enters invoke with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.telvatia

import com.daldazo.domain.telvatia.RefreshTelvaTiaUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RefreshTelvaTiaContinuation(
    val useCase: RefreshTelvaTiaUseCase,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var label: Int = 0

    var savedFirst: Any? = null

    var savedSecond: Any? = null

    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The Result is stored as is, success or failure, for the resumed invoke to read.
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        // Re-enters the suspend function with this continuation so it resumes at the saved label
        @Suppress("UNCHECKED_CAST")
        return (useCase::invoke as (Continuation<Any?>) -> Any?)(this)
    }
}
