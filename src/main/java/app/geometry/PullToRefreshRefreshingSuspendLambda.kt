/*
 * Suspend function object whose variant picks an action on the node: snap the state to 1 or 0 by
 * isRefreshing, snap it to a fraction, or call c or d.
 */
package app.geometry

import androidx.compose.material3.pulltorefresh.PullToRefreshModifierNode
import kotlinx.coroutines.CoroutineScope

internal class PullToRefreshRefreshingSuspendLambda(
    private val node: PullToRefreshModifierNode,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> if (node.isRefreshing) {
                node.state.snapTo(1f)
            } else {
                node.state.snapTo(0f)
            }

            // An offset of 40 with f() of 80 snaps to 0.5; as float division, a zero f() gives
            // Infinity or NaN rather than throwing.
            1 -> node.state.snapTo(node.verticalOffset / node.f())
            else -> if (!node.isRefreshing) {
                node.c()
            } else {
                node.d()
            }
        }
    }
}
