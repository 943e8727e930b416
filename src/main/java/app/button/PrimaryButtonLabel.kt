/*
 * Renders the inside of a primary button: either a progress spinner alone, or a centered row of an
 * optional leading icon, the label and an optional trailing icon. When the spinner shows, the
 * label and icons are not composed, and neither are their enabledState reads. In the row, each
 * element gets its own alpha from enabledState, and icons are tinted with contentColor at a fixed
 * iconSize.
 */
package app.button

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.daldazo.ui.button.icon.LeadingIcon
import com.daldazo.ui.button.icon.TrailingIcon
import com.daldazo.ui.progress.ProgressSize
import com.daldazo.ui.progress.ProgressSpinner
import com.daldazo.ui.utils.HorizontalSpacer
import com.daldazo.ui.utils.alphaModifier

@Composable
fun PrimaryButtonLabel(
    showProgress: Boolean,
    isEnabled: Boolean,
    isSelected: Boolean,
    progressSize: ProgressSize,
    leadingIcon: LeadingIcon?,
    enabledState: State<Boolean>,
    label: String,
    contentColor: Color,
    textStyle: TextStyle,
    trailingIcon: TrailingIcon?,
    iconSize: Dp,
) {
    if (showProgress) {
        // Reduces to !isSelected || isEnabled: isSelected true with isEnabled false gives false,
        // isSelected false gives true, and both true gives true.
        val spinnerEnabled = !((!isEnabled || !isSelected) && isSelected)
        ProgressSpinner(
            size = progressSize,
            inverted = spinnerEnabled
        )
    } else {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val icon = leadingIcon
            // The 8 dp gap is added only when an icon is present, so a bare label stays centered
            // with no extra spacing.
            if (icon != null) {
                Image(
                    icon.iconPainter,
                    contentDescription = null,
                    Modifier
                        .requiredSize(iconSize)
                        .alphaModifier(enabledState.value)
                        .testTag(icon.iconTag),
                    colorFilter = ColorFilter.tint(contentColor)
                )
                HorizontalSpacer(8.dp)
            }
            // The label fades on its own rather than through the Row, matching the icons'
            // per-element alpha.
            Text(label, Modifier.alphaModifier(enabledState.value), contentColor, style = textStyle)
            val trailing = trailingIcon
            if (trailing != null) {
                HorizontalSpacer(8.dp)
                Image(
                    trailing.iconPainter,
                    contentDescription = null,
                    Modifier
                        .requiredSize(iconSize)
                        .alphaModifier(enabledState.value)
                        .testTag(trailing.iconTag),
                    colorFilter = ColorFilter.tint(contentColor)
                )
            }
        }
    }
}
