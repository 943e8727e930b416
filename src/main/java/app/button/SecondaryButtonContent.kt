/*
 * Lays out a secondary button's inner content as a horizontally centred row: an optional leading
 * icon, the label, and an optional trailing icon. The icons and the text all use contentColor, and
 * the caller's alphaModifier is applied to each of them so they fade together.
 */
package app.button

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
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
import com.daldazo.ui.utils.HorizontalSpacer

@Composable
fun SecondaryButtonContent(
    leadingIcon: LeadingIcon?,
    text: String,
    contentColor: Color,
    textStyle: TextStyle,
    trailingIcon: TrailingIcon?,
    iconSize: Dp,
    alphaModifier: Modifier,
) {
    // Center arrangement keeps the group in the middle when the row gets more width than its
    // children need.
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When leadingIcon is null, neither the image nor its 8.dp spacer is emitted, so the text
        // starts at the row's edge.
        leadingIcon?.let { icon ->
            Image(
                painter = icon.iconPainter,
                contentDescription = null,
                modifier = Modifier
                    .requiredSize(iconSize)
                    .then(alphaModifier)
                    .testTag(icon.iconTag),
                colorFilter = ColorFilter.tint(contentColor)
            )
            HorizontalSpacer(8.dp)
        }
        Text(
            text = text,
            modifier = alphaModifier,
            color = contentColor,
            style = textStyle
        )
        // Here the spacer comes before the image, mirroring the leading side, so an icon that is
        // present is always 8.dp away from the text.
        trailingIcon?.let { icon ->
            HorizontalSpacer(8.dp)
            // requiredSize fixes the icon at iconSize even if the incoming constraints are
            // tighter. The tint recolours the painter to contentColor.
            Image(
                painter = icon.iconPainter,
                contentDescription = null,
                modifier = Modifier
                    .requiredSize(iconSize)
                    .then(alphaModifier)
                    .testTag(icon.iconTag),
                colorFilter = ColorFilter.tint(contentColor)
            )
        }

    }
}
