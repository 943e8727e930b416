/*
 * Draws the label of one time-picker dialog button in the picker's primary colour, with kind
 * choosing which button this instance is.
 */
package app.pickers

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import technology.veltenor.cat.navigation.presentation.composable.LocalTimePickerColors
import technology.veltenor.cat.navigation.ui.core.resources.EditJourneyStrings

internal class TimePickerActionButtons(
    private val strings: EditJourneyStrings,
    private val colors: LocalTimePickerColors,
    private val kind: Int,
) {
    @Composable
    operator fun RowScope.invoke() {
        // Only kind 0 gives the cancel label; any other value, negatives included, gives the ok
        // label.
        when (kind) {
            0 -> Text(text = strings.cancelButton, color = colors.primary)
            else -> Text(text = strings.ok, color = colors.primary)
        }
    }
}
