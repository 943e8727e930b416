/*
 * Colours for the time dialog: background fills the dialog and clock, primary tints the button
 * labels.
 */
package technology.veltenor.cat.navigation.presentation.composable

import androidx.compose.ui.graphics.Color
import technology.veltenor.cat.navigation.domain.InternalApi

@InternalApi
data class LocalTimePickerColors(
    val primary: Color,
    val primaryVariant: Color,
    val secondary: Color,
    val background: Color
)
