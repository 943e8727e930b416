package app.compose.launch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * A text field menu item's click that runs a suspending [action] (ixdator/ui2 LambdaDispatcher 11
 * and 15): launched in [scope] undispatched, so it starts on the clicking thread. [kind] 0 is the
 * text field state's menu, 1 the selection manager's.
 */
class LaunchInScope(
    val scope: CoroutineScope,
    val action: suspend () -> Unit,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch(start = CoroutineStart.UNDISPATCHED) { action() }
    }
}
