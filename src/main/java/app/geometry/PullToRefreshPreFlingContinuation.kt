/*
 * Resumption frame for the node's onPreFling: each resume stores the result, sets the sign bit of
 * suspendState and re-enters onPreFling with this object, passing 0L in the velocity slot.
 */
package app.geometry

import androidx.compose.material3.pulltorefresh.PullToRefreshModifierNode
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class PullToRefreshPreFlingContinuation(
    private val node: PullToRefreshModifierNode,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var result: Result<Any?> = Result.success(null)
    var suspendState: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // flags the call as a resumption for the suspend function's state machine
        this.suspendState = this.suspendState or Int.MIN_VALUE
        return node.onPreFling_QWom1Mo(0L, this)
    }
}
