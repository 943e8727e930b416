/*
 * Acts as a one-argument callback that writes into one shared state: mode 0 stores a text layout
 * result, and any other mode toggles the id of the selected log entry.
 */
package app.compose.screens7

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import com.daldazo.lib.trees.db.LogcatEntity

class LogcatSelectionHandler(
    private val state: MutableState<Any?>,
    private val mode: Int
) : (Any) -> Unit {
    override fun invoke(event: Any) {
        when (mode) {
            0 -> {
                state.value = event as TextLayoutResult
            }
            else -> {
                val entity = event as LogcatEntity
                // Selecting the already selected entry clears the selection (0)
                val currentSelectedId = state.value as Long
                val newId = if (currentSelectedId == entity.dbId) 0L else entity.dbId
                state.value = newId
            }
        }
    }
}
