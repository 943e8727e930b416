/*
 * Hides a bottom sheet and then runs an optional callback. The suspending hide is launched in the
 * given scope only while the sheet is visible; otherwise the callback runs at once, inside invoke.
 */
package app.compose.screens6

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SheetHideAction(
    private val sheetState: SheetState,
    private val scope: CoroutineScope,
    private val callback: (() -> Unit)?,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                if (sheetState.isVisible) {
                    scope.launch {
                        sheetState.hide()
                        callback?.invoke()
                    }
                } else {
                    // Mode 0 needs a non-null callback when the sheet is already hidden, while any
                    // other mode skips a null one.
                    callback!!.invoke()
                }
            }

            else -> {
                if (sheetState.isVisible) {
                    scope.launch {
                        sheetState.hide()
                        callback?.invoke()
                    }
                } else {
                    callback?.invoke()
                }
            }
        }
    }
}
