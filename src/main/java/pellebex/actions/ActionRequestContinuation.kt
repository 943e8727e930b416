@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pellebex.actions

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import technology.veltenor.cat.pellebex.ktor.pelleBexActionRequest

/**
 * Holds the locals of pelleBexActionRequest across suspension points so the call can
 * continue where it stopped.
 */
class ActionRequestContinuation(
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    var savedHttpClient: Any? = null
    var savedRequest: Any? = null
    var savedAction: Any? = null
    var savedVehicle: Any? = null
    var savedCallback: Any? = null
    var savedContext: Any? = null
    var resumeLabel: Int = 0

    // Resumed value, stored unboxed.
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit flags the label as a resumption; the saved fields, not the null
        // arguments below, carry the call's state.
        label = label or Int.MIN_VALUE
        // Re-enters the suspend function with this continuation.
        return (::pelleBexActionRequest as (Any?, Any?, Any?, Any?, Continuation<Any?>) -> Any?)(
            null,
            null,
            null,
            null,
            this,
        )
    }
}
