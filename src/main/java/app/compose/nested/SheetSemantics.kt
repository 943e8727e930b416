@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.nested

import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.BackdropValue
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The backdrop scaffold's accessibility actions: kind 0 (offered while concealed) reveals the back
 * layer, kind 1 conceals it. The move is launched only when the state accepts the target value;
 * the action always reports itself handled.
 */
class BackdropSemantics(
    val state: BackdropScaffoldState,
    val scope: CoroutineScope,
    val kind: Int,
) : () -> Boolean {
    override fun invoke(): Boolean {
        if (kind == 0) {
            if (state.confirmValueChange(BackdropValue.Revealed)) scope.launch { state.reveal() }
        } else {
            if (state.confirmValueChange(BackdropValue.Concealed)) scope.launch { state.conceal() }
        }
        return true
    }
}

/**
 * The bottom sheet scaffold's accessibility actions: kind 0 (offered while collapsed) expands the
 * sheet, kind 1 collapses it, each only when the sheet accepts the target value.
 */
class BottomSheetSemantics(
    val state: BottomSheetState,
    val scope: CoroutineScope,
    val kind: Int,
) : () -> Boolean {
    override fun invoke(): Boolean {
        if (kind == 0) {
            if (state.anchoredDraggableState.confirmValueChange.invoke(BottomSheetValue.Expanded)) scope.launch { state.expand() }
        } else {
            if (state.anchoredDraggableState.confirmValueChange.invoke(BottomSheetValue.Collapsed)) scope.launch { state.collapse() }
        }
        return true
    }
}

/**
 * The modal bottom sheet's accessibility actions: kind 3 dismisses (hides) the sheet, kind 0
 * expands a half-expanded sheet, kind 1 collapses it to half-expanded, each only when the sheet
 * accepts the target value.
 */
class ModalSheetSemantics(
    val state: ModalBottomSheetState,
    val scope: CoroutineScope,
    val kind: Int,
) : () -> Boolean {
    override fun invoke(): Boolean {
        val confirm = state.anchoredDraggableState.confirmValueChange
        when (kind) {
            0 -> if (confirm(ModalBottomSheetValue.Expanded)) scope.launch { state.expand() }
            1 -> if (confirm(ModalBottomSheetValue.HalfExpanded)) scope.launch { state.halfExpand() }
            else -> if (confirm(ModalBottomSheetValue.Hidden)) scope.launch { state.hide() }
        }
        return true
    }
}
