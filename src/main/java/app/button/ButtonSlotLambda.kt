/*
 * Draws one of two button bodies from the constructor values, chosen by kind each time invoke
 * runs. Kind 0 composes a row with optional tinted leading and trailing icons around a label, all
 * dimmed together when disabledState holds true. Any other kind wraps content in an outlined
 * button whose border and content colors switch on enabled. Each branch dereferences only its own
 * nullable fields, so the fields a kind uses must be set for that kind.
 */
package app.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.button.icon.LeadingIcon
import com.daldazo.ui.button.icon.TrailingIcon
import com.daldazo.ui.utils.HorizontalSpacer
import com.daldazo.ui.utils.VerticalSpacer
import com.daldazo.ui.utils.underlineModifier
import com.daldazo.ui.utils.alphaModifier as alphaButtonModifier

/**
 * Composable body shared by two buttons: kind 0 draws the content of a text button,
 * any other kind draws a secondary caution button.
 */
class ButtonSlotLambda(
    private val kind: Int,
    private val disabledState: State<Boolean>? = null,
    private val contentColor: Color = Color.Transparent,
    private val leadingIcon: LeadingIcon? = null,
    private val trailingIcon: TrailingIcon? = null,
    private val enabled: Boolean = false,
    private val label: String? = null,
    private val textStyle: TextStyle? = null,
    private val modifier: Modifier? = null,
    private val onClick: (() -> Unit)? = null,
    private val interactionSource: MutableInteractionSource? = null,
    private val content: (@Composable RowScope.() -> Unit)? = null,
) {
    @Composable
    operator fun invoke() {
        if (kind == 0) {
            // Reading the State's value during composition subscribes this body to it, and
            // disabledState must be non-null for kind 0.
            val disabled = disabledState!!.value
            // One base shared by the icons and the label, so a disabled row fades as one at 0.65
            // alpha.
            val alpha = if (disabled) Modifier.alpha(0.65f) else Modifier

            // Built from the disabled flag and contentColor, but chained onto the label only when
            // enabled is true (see the Text below).
            val base = Modifier.underlineModifier(
                disabled,
                true,
                contentColor
            )

            Row(verticalAlignment = Alignment.CenterVertically) {
                val icon = leadingIcon
                if (icon != null) {
                    Image(
                        icon.iconPainter,
                        contentDescription = null,
                        alpha
                            .testTag(icon.iconTag)
                            .requiredSize(VwdTheme.dimensions.buttonSmallIconSize),
                        colorFilter = ColorFilter.tint(contentColor)
                    )
                    HorizontalSpacer(8.dp)
                }
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Enabled and disabled come from separate inputs, so with enabled true and
                    // disabledState true the label gets both underlineModifier and the 0.65 alpha.
                    Text(
                        label!!,
                        if (enabled) base.then(alpha) else alpha,
                        contentColor,
                        style = textStyle!!
                    )
                    // Adds 3 dp beneath the label inside the column, making the column taller than
                    // the text alone.
                    VerticalSpacer(3.dp)
                }
                val trailing = trailingIcon
                // The 8 dp gap is added only when a trailing icon exists, mirroring the leading
                // side.
                if (trailing != null) {
                    HorizontalSpacer(8.dp)
                    Image(
                        trailing.iconPainter,
                        contentDescription = null,
                        alpha
                            .testTag(trailing.iconTag)
                            .requiredSize(VwdTheme.dimensions.buttonSmallIconSize),
                        colorFilter = ColorFilter.tint(contentColor)
                    )
                }
            }
        } else {
            // This branch takes dimensions and semantic colors from this VwdTheme, not from the
            // imported one used by kind 0.
            val theme = com.daldazo.lorvenia.resources.theme.VwdTheme
            val dims = theme.dimensions
            // Border and content follow one rule: criticalPrimary when enabled, contentColor when
            // not, which the disabledContentColor below repeats.
            val stroke = BorderStroke(
                dims.buttonActionStrokeWidth,
                if (enabled) theme.semColors.criticalPrimary else contentColor
            )
            val colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = Color.Transparent,
                contentColor = theme.semColors.criticalPrimary,
                disabledContentColor = contentColor
            )
            // Height is at least buttonActionHeight, and fading follows disabledState, independent
            // of the enabled flag given to the button.
            val buttonModifier = modifier!!
                .heightIn(min = dims.buttonActionHeight)
                .alphaButtonModifier(disabledState!!.value)

            // remember keyed on onClick keeps one wrapper lambda until onClick changes; its null
            // check runs only on a click, not while composing.
            OutlinedButton(
                onClick = remember(onClick) {
                    { onClick!!.invoke() }
                },
                modifier = buttonModifier,
                enabled = enabled,
                interactionSource = interactionSource!!,
                shape = RoundedCornerShape(theme.dimensions.buttonActionRadius),
                border = stroke,
                colors = colors,
                content = content!!
            )
        }
    }
}
