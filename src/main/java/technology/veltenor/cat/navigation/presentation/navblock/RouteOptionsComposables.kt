/*
 * Declares row-style composable blocks as an interface. The caller passes display values, enabled
 * and checked flags, and callbacks, and keeps any state itself. When a value changes, the caller
 * recomposes the row with the new value.
 */
package technology.veltenor.cat.navigation.presentation.navblock

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import technology.veltenor.cat.navigation.domain.InternalApi

@InternalApi
interface RouteOptionsComposables {

    @Composable
    fun AlternativeRoutesNotification(text: AnnotatedString)

    /**
     * Many parameters are nullable, including label, checked, valueDescription, trailingIcon and
     * onClick. The content slot is always required, whatever expanded is.
     */
    @Composable
    fun ExpandableIconValueRow(
        label: String?,
        value: String,
        expanded: Boolean,
        enabled: Boolean,
        description: String,
        icon: Painter,
        checked: Boolean?,
        valueDescription: String?,
        trailingIcon: Painter?,
        onClick: (() -> Unit)?,
        content: @Composable () -> Unit
    )

    @Composable
    fun IconValueRow(
        title: String,
        icon: Painter,
        enabled: Boolean,
        onClick: () -> Unit,
        count: Int?,
        value: String?
    )

    @Composable
    fun TextToggleRow(
        checked: Boolean,
        onCheckedChange: (Boolean) -> Unit,
        title: AnnotatedString,
        description: AnnotatedString?,
        secondary: AnnotatedString?,
        hint: AnnotatedString?,
        isSelected: Boolean?,
        enabled: Boolean,
        icon: Painter?,
    )

    /**
     * value, min, max and steps are all Int, and onValueChange reports the new value as an Int
     * too.
     */
    @Composable
    fun SliderRowWithText(
        value: Int,
        min: Int,
        max: Int,
        steps: Int,
        label: String,
        onValueChange: (Int) -> Unit
    )
}
