/*
 * Draws a centered badge row of an icon and a label, both in the same tint. This badge has no
 * enabled state, and its icon is announced to accessibility through contentDescription.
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
import androidx.compose.ui.graphics.painter.Painter

import com.daldazo.lorvenia.resources.theme.VwdTheme
import com.daldazo.ui.s04

@Composable
fun BadgeWithIconContent(icon: Painter, contentDescription: String, tint: Color, label: String) {
    Row(
        modifier = Modifier.padding(
            horizontal = VwdTheme.dimensions.badgeHorizontalPadding,
        ),
        horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically
    ) {

        Icon(
            modifier = Modifier.padding(end = s04),
            painter = icon,
            contentDescription = contentDescription,
            tint = tint
        )

        // The label gets the badge horizontal padding on top of the row's own padding. The gap
        // between icon and label is therefore the icon's end padding plus this padding.
        Text(
            modifier = Modifier.padding(
                horizontal = VwdTheme.dimensions.badgeHorizontalPadding,
            ),
            text = label,
            color = tint,
            style = VwdTheme.typography.vwdHead12Bold
        )
    }
}
