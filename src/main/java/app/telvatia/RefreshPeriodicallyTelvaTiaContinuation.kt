/*
 * Keeps the suspended state of RefreshPeriodicallyTelvaTiaUseCase.invoke: label holds the resume
 * point, three saved slots keep values across a suspension, and result gets the resumed outcome.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.telvatia

import com.daldazo.domain.telvatia.RefreshPeriodicallyTelvaTiaUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RefreshPeriodicallyTelvaTiaContinuation(
    val useCase: RefreshPeriodicallyTelvaTiaUseCase,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var label: Int = 0

    var savedFirst: Any? = null

    var savedSecond: Any? = null

    var savedThird: Any? = null

    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit makes the label negative, a mark the resumed invoke can test to
        // tell a resume from a first call.
        this.label = this.label or Int.MIN_VALUE
        // Re-enters the suspend function with this continuation so it resumes at the saved label
        @Suppress("UNCHECKED_CAST")
        return (useCase::invoke as (Continuation<Any?>) -> Any?)(this)
    }
}
