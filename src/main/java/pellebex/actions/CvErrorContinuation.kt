/*
 * Keeps the state of a paused cvError call: its cause, its error and the saved request. Each
 * resume stores the result, sets the label's top bit and calls cvError again with null for its
 * argument and this object as continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pellebex.actions

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import technology.veltenor.cat.pellebex.ktor.cvError

class CvErrorContinuation(
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    var cause: Throwable? = null
    var error: Throwable? = null
    var savedRequest: Any? = null

    // Resumed value, stored unboxed.
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        // Re-enters the suspend function with this continuation.
        return (::cvError as (Any?, Continuation<Any?>) -> Any?)(
            null,
            this,
        )
    }
}
