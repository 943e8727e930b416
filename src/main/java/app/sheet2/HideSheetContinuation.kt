/*
 * Suspends until the sheet finishes hiding, then runs the optional callback.
 */
package app.sheet2

import androidx.compose.material3.SheetState

internal suspend fun hideSheetContinuation(sheetState: SheetState, onHidden: (() -> Unit)?) {
    sheetState.hide()
    onHidden?.invoke()
}
