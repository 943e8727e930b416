/*
 * Resumption frame for the node's c suspend function: each resume stores the incoming result, sets
 * the sign bit of suspendState and calls c again with this same object.
 */
package app.geometry

import androidx.compose.material3.pulltorefresh.PullToRefreshModifierNode
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class PullToRefreshNodeCContinuation(
    private val node: PullToRefreshModifierNode,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    /**
     * Holds success(null) until the first resume overwrites it.
     */
    var result: Result<Any?> = Result.success(null)
    var modifierNode: PullToRefreshModifierNode? = null
    var suspendState: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // flags the call as a resumption for the suspend function's state machine
        this.suspendState = this.suspendState or Int.MIN_VALUE
        return node.c(this)
    }
}
