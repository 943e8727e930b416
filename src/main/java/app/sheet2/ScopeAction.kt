/*
 * Maps a numeric kind to a single action on the given coroutine scope and runs it when invoked as
 * a function with no arguments. Kinds 0 and 1, and any value outside 0 to 3, launch a coroutine
 * that emits a bottom-sheet event and return Unit at once without waiting for it. Kind 2 returns a
 * RelaunchScope built on the scope, and kind 3 returns the duration scale of the scope's context.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sheet2

import androidx.compose.animation.core.durationScale
import veltenor.charging.evrovex.common.presentation.RelaunchScope
import com.daldazo.ui.layer.emitMoreClicked
import com.daldazo.ui.layer.emitSaveClicked
import com.daldazo.lorvenia.resources.composables.modals.BottomSheetEvent
import com.daldazo.lorvenia.resources.composables.modals.BottomSheetEventFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScopeAction(
    private val scope: CoroutineScope,
    private val kind: Int,
): Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                scope.launch { emitMoreClicked() }
                Unit
            }
            1 -> {
                scope.launch { emitSaveClicked() }
                Unit
            }
            2 -> RelaunchScope(scope)
            3 -> scope.coroutineContext.durationScale
            else -> {
                scope.launch { BottomSheetEventFlow.emit(BottomSheetEvent.ImprintClicked) }
                Unit
            }
        }
    }
}
