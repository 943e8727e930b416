package app.sheet2

import androidx.compose.material3.SheetState

/**
 * Shows the sheet only if it is not already visible, suspending until the animation ends.
 */
internal suspend fun showSheetContinuation(sheetState: SheetState) {
    if (!sheetState.isVisible) {
        sheetState.show()
    }
}
