/*
 * Draws a badge row with an optional leading icon followed by a bold label. When enabled, both are
 * tinted with the given color; when disabled, both use the theme's disabled-on-subdued color
 * instead.
 */
package app.badges

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.daldazo.lorvenia.resources.theme.VwdTheme
import com.daldazo.lorvenia.resources.toolbar.LeadingIcon

@Composable
fun BadgeStatusContent(
    leadingIcon: LeadingIcon?,
    text: String,
    enabled: Boolean,
    color: Color,
) {
    Row(
        modifier = Modifier.padding(
            horizontal = VwdTheme.dimensions.badgeHorizontalPadding,
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // With a null leadingIcon only the text is drawn. The icon has no content description, and
        // it is tagged with the icon's own test tag so UI tests can find it.
        leadingIcon?.let {
            val foregroundColor = if (enabled) color else VwdTheme.semColors.disabledOnSubduedEmphasis
            Icon(
                modifier = Modifier.padding(end = 4.dp).testTag(it.leadingIconTag),
                painter = it.leadingIconRes,
                contentDescription = null,
                tint = foregroundColor
            )
        }

        // This is the same enabled check as the icon's, so the icon and the text always get one
        // shared tint.
        val contentColor = if (enabled) color else VwdTheme.semColors.disabledOnSubduedEmphasis

        Text(
            text = text,
            color = contentColor,
            style = VwdTheme.typography.vwdHead12Bold
        )
    }
}
