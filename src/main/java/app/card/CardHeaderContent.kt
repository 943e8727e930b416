/*
 * Draws a card header as one row over a gradient background: an optional tinted image on the left,
 * a title with an optional subtitle filling the remaining width, and an optional tinted image on
 * the right. Whether either image is present sets the text's vertical padding, and whether a
 * subtitle is present sets the title's line limit and spacing.
 */
package app.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.button.icon.LeadingIcon
import com.daldazo.ui.button.icon.TrailingIcon
import com.daldazo.ui.content.Text
import com.daldazo.ui.gradient.backgroundGradientFadeSecondaryTopLeft
import com.daldazo.ui.vwdHeadFamily

@Composable
internal fun CardHeaderContent(
    leadingIcon: LeadingIcon?,
    leadingTint: Color?,
    titleTag: String?,
    title: String,
    subtitle: String?,
    subtitleTag: String?,
    trailingIcon: TrailingIcon?,
    trailingTint: Color?,
    defaultTint: Color,
) {
    Row(
        modifier = Modifier
            .backgroundGradientFadeSecondaryTopLeft(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With no icon, the text gets 22.dp above and below so the header keeps its height without
        // the 20.dp-padded images; with either icon, the image padding sets the row height and the
        // text adds none.
        val titleVertical = if (leadingIcon != null || trailingIcon != null) 0.dp else 22.dp
        if (leadingIcon != null) {
            // End padding is 0 because the text column already adds 20.dp at its start; the tint
            // falls back to defaultTint when leadingTint is null.
            Image(
                modifier = Modifier
                    .testTag(leadingIcon.iconTag)
                    .padding(
                        start = 20.dp,
                        top = 20.dp,
                        end = 0.dp,
                        bottom = 20.dp
                    ),
                painter = leadingIcon.iconPainter,
                contentDescription = null,
                colorFilter = ColorFilter.tint(color = leadingTint ?: defaultTint)
            )
        }
        // weight(1f) gives the column all width left after the icons, which pushes the trailing
        // icon to the end edge.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // The two padding calls add up: with a subtitle and no icons, the title gets top 22
            // and bottom 2 + 0 = 2; without a subtitle it gets top 22 and bottom 0 + 22 = 22. The
            // title may wrap to two lines only when there is no subtitle.
            Text(
                modifier = Modifier
                    .then(if (titleTag != null) Modifier.testTag(titleTag) else Modifier)
                    .padding(start = 20.dp, end = 20.dp, bottom = if (subtitle != null) 2.dp else 0.dp)
                    .padding(top = titleVertical, bottom = if (subtitle != null) 0.dp else titleVertical),
                text = title,
                color = defaultTint,
                fontFamily = vwdHeadFamily,
                style = VwdTheme.typography.vwdTitle16Bold,
                maxLines = if (subtitle == null) 2 else 1
            )
            if (subtitle != null) {
                // The subtitle carries the bottom titleVertical padding, balancing the title's top
                // padding.
                Text(
                    modifier = Modifier
                        .then(if (subtitleTag != null) Modifier.testTag(subtitleTag) else Modifier)
                        .padding(start = 20.dp, end = 20.dp)
                        .padding(bottom = titleVertical),
                    text = subtitle,
                    color = defaultTint,
                    fontFamily = vwdHeadFamily,
                    style = VwdTheme.typography.vwdBody14Regular,
                    maxLines = 1
                )
            }
        }
        if (trailingIcon != null) {
            // There is no start padding because the column's 20.dp end padding already separates
            // the text from this image.
            Image(
                modifier = Modifier
                    .testTag(trailingIcon.iconTag)
                    .padding(
                        top = 20.dp,
                        end = 20.dp,
                        bottom = 20.dp
                    ),
                painter = trailingIcon.iconPainter,
                contentDescription = null,
                colorFilter = ColorFilter.tint(color = trailingTint ?: defaultTint)
            )
        }
    }
}
