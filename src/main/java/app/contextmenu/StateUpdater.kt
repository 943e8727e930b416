/*
 * Serves as a typed setter callback for Compose MutableState. Each mode casts the incoming value
 * to the type it expects, then either stores it directly or copies the current state object with
 * one field changed. A mismatched input or state type throws ClassCastException, so each mode must
 * be paired with state of the matching type.
 */
package app.contextmenu

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue
import com.daldazo.ui.design.preview.system.progress.FieldState
import com.daldazo.ui.design.preview.system.progress.ProgressLineState
import veltenor.charging.evrovex.common.presentation.charts.LineGraphPoint
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.garvivia.details.defaultIndex
import toggle.ToggleConfig

// Writes the received value into state; mode selects how the value is merged into the current state
class StateUpdater(val state: MutableState<Any?>, val mode: Int): (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?) {
        // Modes with no branch of their own, including 26, fall to the last branch, which expects
        // a String.
        when (mode) {
            // The context-menu providers' position callbacks store the latest coordinates.
            0 -> state.value = input as LayoutCoordinates
            // Rebuilds the state, keeping its progress and replacing the second constructor
            // argument with the flag.
            1 -> {
                val checked = input as Boolean
                val current = state.value as ProgressLineState
                state.value = ProgressLineState(current.progress, checked)
            }
            2 -> {
                val text = input as String
                state.value = (state.value as FieldState).copy(text = text)
            }
            3 -> {
                val checked = input as Boolean
                state.value = (state.value as FieldState).copy(isCritical = checked)
            }
            // Stores the whole TextFieldValue, so its text, selection and composition all replace
            // the old value.
            4 -> state.value = input as TextFieldValue
            5 -> {
                val point = input as LineGraphPoint
                defaultIndex
                state.value = point
            }
            // These modes differ only in which ToggleConfig field they write: checked here, then
            // enabled, indeterminate, text and vertical below.
            6, 10, 13, 14, 17 -> {
                val checked = input as Boolean
                state.value = (state.value as ToggleConfig).copy(checked = checked)
            }
            7, 12, 18 -> {
                val checked = input as Boolean
                state.value = (state.value as ToggleConfig).copy(enabled = checked)
            }
            8 -> {
                val checked = input as Boolean
                state.value = (state.value as ToggleConfig).copy(indeterminate = checked)
            }
            9, 19 -> {
                val text = input as String
                // An empty string clears the text to null, while mode 16 stores the string
                // unchanged, empty included.
                state.value = (state.value as ToggleConfig).copy(text = if (text.isEmpty()) null else text)
            }
            11 -> {
                val checked = input as Boolean
                state.value = (state.value as ToggleConfig).copy(vertical = checked)
            }
            // These are two separate state writes: indeterminate is cleared first, then checked is
            // set from the latest value.
            15 -> {
                val checked = input as Boolean
                state.value = (state.value as ToggleConfig).copy(indeterminate = false)
                state.value = (state.value as ToggleConfig).copy(checked = checked)
            }
            16 -> {
                val text = input as String
                state.value = (state.value as ToggleConfig).copy(text = text)
            }
            // Ignores the input and always sets true.
            20 -> state.value = true
            21 -> state.value = input as LayoutCoordinates
            22, 23 -> state.value = input as Boolean
            24 -> state.value = input as Int
            25 -> {
                val result = input as TextLayoutResult
                state.value = result
            }
            // Stores only whether focus is held, as a Boolean, not the FocusState itself.
            27 -> state.value = (input as FocusState).isFocused
            else -> state.value = input as String
        }
    }
}
