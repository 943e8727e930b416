/*
 * Draws a compact outlined chip as a Material 3 OutlinedButton, taking its height cap, minimum
 * width, corner radius and border width from VwdTheme.dimensions and its colors from the
 * ChipColors2 palette. All inputs are fixed at construction. Content must be called from a
 * composable, and it hands the icon, label and flags on to ContentSlotLambda, which fills the
 * button's row.
 */
package app.chiplayout

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.layout3.ContentSlotLambda

import com.daldazo.ui.VwdTheme

class ChipButtonContent(
    private val modifier: Modifier,
    private val palette: ChipColors2,
    private val onClick: () -> Unit,
    private val enabled: Boolean,
    private val interactionSource: MutableInteractionSource,
    private val icon: Painter?,
    private val label: String?,
    private val selected: Boolean,
    private val hasTrailingIcon: Boolean
) {
    @Composable
    fun Content() {
        val dimensions = VwdTheme.dimensions
        // Dp.Unspecified sets no upper width bound, so a long label widens the chip past
        // chipSMinWidth. The disabled colors reuse the enabled entries, so enabled = false keeps
        // the same look and only stops clicks. The slot builds a ContentSlotLambda on each
        // composition and invokes it with the button's RowScope. It also passes the lambda the
        // same modifier the button received.
        OutlinedButton(
            onClick = onClick,
            modifier = modifier
                .heightIn(max = dimensions.chipSHeight)
                .widthIn(min = dimensions.chipSMinWidth, max = Dp.Unspecified),
            enabled = enabled,
            shape = RoundedCornerShape(dimensions.chipSRadius),
            colors = ButtonColors(
                containerColor = palette.container,
                contentColor = palette.content,
                disabledContainerColor = palette.container,
                disabledContentColor = palette.content
            ),
            border = BorderStroke(dimensions.chipSStrokeWidth, palette.border),
            contentPadding = PaddingValues(horizontal = 12.dp),
            interactionSource = interactionSource,
            content = { ContentSlotLambda(icon, label, selected, hasTrailingIcon, modifier, palette)(this) }
        )
    }
}
