@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package rke.session.actions

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import technology.cariad.cat.carkeykit.rke.RkeSession

/**
 * Continuation for [RkeSession.ensureConnectionAndPerformAction]. This contains variables which were spilled
 * previously into fields, to save inside the continuation.
 */
internal class EnsureConnectionContinuation(
    val session: RkeSession,
    completion: Continuation<Any?>?,
) : ContinuationImpl(
        completion,
    ) {
    var label = 0
    var result: Any? = null

    /**
     * Typed Any?, so code reading these fields must cast them back.
     */
    var spilledAction: Any? = null
    var spilledContext: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        // Stores the resumed value and sets the sign bit of label, keeping its lower bits, before
        // ensureConnectionAndPerformAction is entered again with this object.
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        // Re-enters the suspend function with this continuation, as its state machine expects
        @Suppress("UNCHECKED_CAST")
        val resume = RkeSession::ensureConnectionAndPerformAction as (RkeSession, Any?, Continuation<Any?>) -> Any?
        return resume(session, null, this)
    }

}
