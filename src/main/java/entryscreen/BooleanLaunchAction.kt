/*
 * Turns a Boolean callback into a coroutine launched in scope, returning before the effect call
 * runs.
 */
package entryscreen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BooleanLaunchAction(
    private val scope: CoroutineScope,
    private val kind: Int,
): (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        // Kind 0 picks ShowDimToolbarEffect; any other kind picks DimToolbarEffect.
        when (kind) {
            0 -> {
                scope.launch {
                    ShowDimToolbarEffect(value)
                }
            }
            else -> {
                scope.launch {
                    DimToolbarEffect(value)
                }
            }
        }
    }
}
