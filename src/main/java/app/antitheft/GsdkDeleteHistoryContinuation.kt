@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.antitheft

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import technology.veltenor.cat.pellebex.antitheftalert.AntiTheftAlertRepositoryImplGsdk

// Continuation of the 'deleteHistory' function of the AntiTheftAlertRepositoryImplGsdk class
internal class GsdkDeleteHistoryContinuation(
    private val repository: AntiTheftAlertRepositoryImplGsdk,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    /**
     * vin and connector keep the arguments across suspension.
     */
    var vin: Any? = null
    var connector: Any? = null
    var result: Any? = null // Stores the result of the suspension
    var label: Int = 0 // Indicates the current state of the coroutine

    // Invoked when the coroutine is resumed to continue the suspended function
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Kept unwrapped, so a failure reaches deleteHistory as the wrapped failure, not as a
        // thrown exception.
        this.result = result.value
        // The sign bit marks a resume of this continuation; OR keeps the state number, e.g. 1
        // becomes -2147483647.
        label = label or Int.MIN_VALUE
        // Re-enters the suspend function with this continuation; the arguments are restored from it
        @Suppress("UNCHECKED_CAST")
        return (repository::deleteHistory as (Any?, Any?, Continuation<Any?>) -> Any?)(null, null, this)
    }
}
