/*
 * Resumes a suspended post-fling step on the outer nested scroll connection. Each resume stores
 * the result, sets the sign bit of stateFlags and calls onPostFling again with itself as
 * continuation, returning whatever that call returns.
 */
package app.routesummary

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class PostFlingContinuation(
    private val outerConnection: NestedScrollConnection,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var velocity: Long = 0L
    var resumeValue: Any? = null
    var stateFlags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        resumeValue = result
        stateFlags = stateFlags or Int.MIN_VALUE
        return outerConnection.onPostFling_RZ2iAVY(0L, 0L, this)
    }
}
