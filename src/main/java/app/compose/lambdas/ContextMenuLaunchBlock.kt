@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.lambdas

import androidx.compose.foundation.text.TextContextMenuItems
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The text field context menu's click body (ScreenLambda 1, kind 0): runs the clicked [item]'s
 * action on the field's selection [state]. The completion is unused: each launch brings its own.
 */
internal class ContextMenuLaunchBlock(
    val item: TextContextMenuItems,
    val state: TextFieldSelectionState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (item) {
            TextContextMenuItems.Cut -> state.cut()
            // Copying from the menu keeps the selection.
            TextContextMenuItems.Copy -> state.copy(false)
            TextContextMenuItems.Paste -> state.paste()
            TextContextMenuItems.SelectAll -> state.selectAll()
            TextContextMenuItems.Autofill -> state.autofill()
        }
    }
}
