package app.bottomsheet2

import androidx.compose.animation.core.spring
import com.dokar.sheets.BottomSheetState
import com.dokar.sheets.BottomSheetValue

/**
 * Runs the bottom sheet animation selected by [mode]; any unlisted mode settles the sheet
 * on its next value and resets the velocity.
 */
suspend fun BottomSheetAnimationTask(sheetState: BottomSheetState, mode: Int) {
    when (mode) {
        0 -> sheetState.expand()
        1, 2, 4, 6 -> sheetState.collapse()
        3 -> sheetState.peek()
        5 -> sheetState.stopAnimations()
        else -> {
            // Expanded and Peeked settle with a spring, Collapsed with the default spec; any other
            // value animates nothing.
            when (sheetState.nextValue()) {
                BottomSheetValue.Expanded -> sheetState.expand(spec = spring())
                BottomSheetValue.Collapsed -> sheetState.collapse()
                BottomSheetValue.Peeked -> sheetState.peek(spec = spring())
                else -> {}
            }
            // Velocity is reset only on this fallback path, after the settle call, even when
            // nothing animated.
            sheetState.resetVelocity()
        }
    }
}
