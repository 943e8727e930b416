/*
 * Renders an outlined action button. Invoking the object draws a Material OutlinedButton with a
 * transparent fill, a border whose color follows the enabled flag, and the caller's content slot
 * passed through unchanged. As with the filled button, enabled decides the border color and click
 * handling. enabledState is read during composition to drive alphaModifier.
 */
package app.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.daldazo.lorvenia.resources.composables.buttons.alphaModifier
import com.daldazo.lorvenia.resources.theme.VwdTheme
import com.daldazo.lorvenia.resources.theme.accent
import com.daldazo.lorvenia.resources.theme.disabledSubdued

class SecondaryButtonLambda(
    val enabled: Boolean,
    val dark: Boolean,
    val contentColor: Color,
    val modifier: Modifier,
    val enabledState: State<Boolean>,
    val onClick: () -> Unit,
    val interactionSource: MutableInteractionSource,
    val content: @Composable (RowScope.() -> Unit),
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val buttonActionStrokeWidth = VwdTheme.dimensions.buttonActionStrokeWidth
        // The border is set directly rather than through the colors object, so its disabled color
        // must be picked here. For example, enabled false gives a disabledSubdued outline.
        val strokeColor =
            when (enabled) {
                true -> {
                    VwdTheme.semColors.accent(dark)
                }

                false -> {
                    VwdTheme.semColors.disabledSubdued(dark)
                }
            }
        val backgroundColor = Color.Transparent
        val outlineStroke =
            BorderStroke(
                width = buttonActionStrokeWidth,
                color = strokeColor,
            )
        // Content uses the accent color while enabled, and the caller's contentColor is used only
        // when the button is disabled.
        val colors =
            ButtonDefaults.outlinedButtonColors(
                backgroundColor = backgroundColor,
                contentColor = VwdTheme.semColors.accent(dark),
                disabledContentColor = contentColor,
            )
        val buttonActionHeight = VwdTheme.dimensions.buttonActionHeight
        val buttonModifier =
            modifier
                .heightIn(min = buttonActionHeight)
                .alphaModifier(enabled = enabledState.value)
        val shape = RoundedCornerShape(VwdTheme.dimensions.buttonActionRadius)

        OutlinedButton(
            onClick = onClick,
            modifier = buttonModifier,
            enabled = enabled,
            interactionSource = interactionSource,
            elevation = null,
            shape = shape,
            border = outlineStroke,
            colors = colors,
            content = content,
        )
    }
}
