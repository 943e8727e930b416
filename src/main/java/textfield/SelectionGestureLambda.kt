@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package textfield

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * One pointer-input collector of a text field's selection, started UNDISPATCHED by
 * app/compose/lambdas/SwitchedSuspendLambda (kinds 9 and 11). Kind 0 watches touch mode for the
 * text field's own gestures. Kind 1 runs the cursor handle's gestures, which the library's
 * TextFieldSelectionState.cursorHandleGestures runs as a whole (touch mode, handle drag, handle
 * tap); the drag and tap detectors are private to the library, so kinds 2 and 3 (the other two
 * collectors started beside kind 1) have nothing left to run. [continuation] is unused (the
 * compiler's slot).
 */
class SelectionGestureLambda(
    private val state: TextFieldSelectionState,
    private val scope: PointerInputScope,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int = 3,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        when (kind) {
            0 -> with(state) { scope.detectTouchMode() }
            1 -> with(state) { scope.cursorHandleGestures() }
            else -> Unit
        }
    }
}
