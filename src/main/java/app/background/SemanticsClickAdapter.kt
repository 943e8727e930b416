@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.background

import androidx.compose.foundation.BasicTooltipState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A tooltip anchor's long-click accessibility action (ixdator/ui2 LambdaDispatcher 5): shows the
 * tooltip in [scope] and reports the action handled, as the tooltip box's anchor semantics do.
 */
class SemanticsClickAdapter(
    val scope: CoroutineScope,
    val state: BasicTooltipState,
) : () -> Boolean {
    override fun invoke(): Boolean {
        scope.launch { state.show() }
        return true
    }
}
