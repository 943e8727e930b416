@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.antitheft

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import technology.veltenor.cat.pellebex.antitheftalert.AntiTheftAlert

// Continuation of the 'deleteHistory' function of the AntiTheftAlert class
internal class DeleteHistoryContinuation(
    private val alert: AntiTheftAlert,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var result: Any? = null // Stores the result of the suspension
    var label: Int = 0 // Indicates the current state of the coroutine

    // Invoked when the coroutine is resumed to continue the suspended function
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Kept unwrapped, so a failure reaches deleteHistory as the wrapped failure, not as a
        // thrown exception.
        this.result = result.value
        // The sign bit marks a resume of this continuation; OR keeps the state number, e.g. 2
        // becomes -2147483646.
        label = label or Int.MIN_VALUE
        // Re-enters the suspend function with this continuation
        @Suppress("UNCHECKED_CAST")
        return (alert::deleteHistory as (Continuation<Any?>) -> Any?)(this)
    }
}
