@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.antitheft

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import technology.veltenor.cat.pellebex.antitheftalert.AntiTheftAlertRepositoryImplKtor

// Continuation of the 'getHistory' function of the AntiTheftAlertRepositoryImplKtor class
internal class KtorGetHistoryContinuation(
    private val ktor: AntiTheftAlertRepositoryImplKtor,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    // Saved state of the suspended function
    var vin: Any? = null
    var connector: Any? = null
    var alert: Any? = null
    var history: Any? = null
    var cursor: Any? = null
    var page: Any? = null
    var token: Any? = null
    /**
     * The only primitive field; it starts at 0 before the first page.
     */
    var pageIndex: Int = 0
    var result: Any? = null // Stores the result of the suspension
    var label: Int = 0 // Indicates the current state of the coroutine

    // Invoked when the coroutine is resumed to continue the suspended function
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Kept unwrapped, so a failure reaches getHistory as the wrapped failure, not as a thrown
        // exception.
        this.result = result.value
        // The sign bit marks a resume of this continuation; OR keeps the state number, e.g. 3
        // becomes -2147483645.
        label = label or Int.MIN_VALUE
        // Re-enters the suspend function with this continuation; the arguments are restored from it
        @Suppress("UNCHECKED_CAST")
        return (ktor::getHistory as (Any?, Any?, Continuation<Any?>) -> Any?)(null, null, this)
    }
}
