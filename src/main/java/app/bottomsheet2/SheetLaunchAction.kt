package app.bottomsheet2

import com.dokar.sheets.BottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches a bottom sheet animation in the given scope: expand for kind 0, collapse otherwise.
 */
class SheetLaunchAction(private val scope: CoroutineScope, private val sheetState: BottomSheetState, private val kind: Int) : () -> Unit {
    override fun invoke() {
        scope.launch {
            // Any kind other than 0, negatives included, collapses: modes 1 and 2 both run
            // collapse.
            when (kind) {
                0 -> BottomSheetAnimationTask(sheetState, 0)
                1 -> BottomSheetAnimationTask(sheetState, 1)
                else -> BottomSheetAnimationTask(sheetState, 2)
            }
        }
    }
}
