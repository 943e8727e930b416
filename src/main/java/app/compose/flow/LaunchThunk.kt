/*
 * Turns a stored suspend action into a plain no-argument function. Each invoke launches a new
 * coroutine in the held scope that runs the action through InvokeLambda.
 */
package app.compose.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/** When invoked, launches the stored action undispatched in the given scope. */
internal class LaunchThunk(
    private val index: Int,
    private val scope: CoroutineScope,
    private val action: suspend () -> Unit,
) : () -> Unit {
    override fun invoke() {
        when (index) {
            // UNDISPATCHED runs the action on the calling thread until its first suspension. Index
            // only chooses the kind value, and InvokeLambda never reads it.
            0 -> scope.launch(start = CoroutineStart.UNDISPATCHED) { InvokeLambda(kind = 0, block = action).invokeSuspend() }
            else -> scope.launch(start = CoroutineStart.UNDISPATCHED) { InvokeLambda(kind = 1, block = action).invokeSuspend() }
        }
    }
}
