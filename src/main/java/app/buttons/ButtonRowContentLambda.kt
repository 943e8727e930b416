/*
 * Lays out a button's inner content as a centred row: an optional leading icon, a text label and
 * an optional trailing icon, each tinted according to emphasized and enabled. The class implements
 * a composable RowScope receiver function, so an instance matches the content parameter type of
 * ButtonContentLambda. The supplied rowScope is ignored and a new Row is nested instead. Each icon
 * gets a testTag from Icon.iconTag and no content description.
 */
package app.buttons

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.daldazo.lorvenia.resources.composables.models.Icon
import com.daldazo.lorvenia.resources.theme.VwdTheme
import com.daldazo.lorvenia.resources.theme.accentContent
import com.daldazo.lorvenia.resources.theme.accentContentDisabled

class ButtonRowContentLambda(
    val leadingIcon: Icon?,
    val emphasized: Boolean,
    val enabled: Boolean,
    val label: String,
    val trailingIcon: Icon?,
    val tintColor: Color,
) : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            if (leadingIcon != null) {
                // The leading tint is tintColor whenever emphasized, whatever enabled is.
                // Otherwise the theme helper accentContentDisabled is called with enabled.
                val tintModifier: ColorFilter = if (emphasized) {
                    ColorFilter.tint(tintColor)
                } else {
                    ColorFilter.tint(accentContentDisabled(VwdTheme.semColors, enabled))
                }
                val iconTagModifier = Modifier.testTag(leadingIcon.iconTag)
                // Despite its name, this pads the end, leaving 8dp between the leading icon and
                // the label.
                val startPadding = Modifier.padding(end = 8.dp)
                val finalModifier = iconTagModifier.then(startPadding)
                Image(
                    painter = leadingIcon.iconRes,
                    contentDescription = null,
                    modifier = finalModifier,
                    colorFilter = tintModifier,
                )
            }
            // Both helpers receive enabled; emphasized alone decides which one supplies the label
            // colour.
            val color: Color =
                if (emphasized) accentContent(VwdTheme.semColors, enabled)
                else accentContentDisabled(VwdTheme.semColors, enabled)
            val style = VwdTheme.typography.vwdHead16Regular
            Text(label, color = color, style = style)
            if (trailingIcon != null) {
                // The trailing tint is a fixed four-way table and never uses tintColor. Emphasized
                // gives accentPrimary when enabled and accentOnPrimary when not; otherwise it is
                // disabledOnSecondary when enabled and disabledOnSubdued when not.
                val tintModifier: ColorFilter = if (emphasized) {
                    if (enabled) {
                        ColorFilter.tint(VwdTheme.semColors.accentPrimary)
                    } else {
                        ColorFilter.tint(VwdTheme.semColors.accentOnPrimary)
                    }
                } else {
                    if (enabled) {
                        ColorFilter.tint(VwdTheme.semColors.disabledOnSecondary)
                    } else {
                        ColorFilter.tint(VwdTheme.semColors.disabledOnSubdued)
                    }
                }
                val iconTagModifier = Modifier.testTag(trailingIcon.iconTag)
                // This puts 8dp between the label and the trailing icon, mirroring the leading
                // icon's end padding.
                val startPadding = Modifier.padding(start = 8.dp)
                val finalModifier = iconTagModifier.then(startPadding)
                Image(
                    painter = trailingIcon.iconRes,
                    contentDescription = null,
                    modifier = finalModifier,
                    colorFilter = tintModifier,
                )
            }
        }
    }
}
