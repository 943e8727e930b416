/*
 * Resumption frame for the node's g suspend function: each resume stores the result, sets the sign
 * bit of suspendState and calls g again with this object. The float argument passed is always
 * 0.0f, and offset is not read here.
 */
package app.geometry

import androidx.compose.material3.pulltorefresh.PullToRefreshModifierNode
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class PullToRefreshPostFlingContinuation(
    private val node: PullToRefreshModifierNode,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var result: Result<Any?> = Result.success(null)
    var offset: Float = 0f
    var modifierNode: PullToRefreshModifierNode? = null
    var suspendState: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // flags the call as a resumption for the suspend function's state machine
        this.suspendState = this.suspendState or Int.MIN_VALUE
        return node.g(0.0f, this)
    }
}
