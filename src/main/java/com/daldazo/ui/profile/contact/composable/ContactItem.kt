/*
 * Draws one tappable row of the contact list: a leading icon, a label that takes the remaining
 * width, and a tinted chevron, with an optional indented divider below. The caller supplies the
 * resources and the click action, and the colors and text style come from VwdTheme.
 */
package com.daldazo.ui.profile.contact.composable

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme
import com.daldazo.lorvenia.common.resources.R

@Composable
internal fun ContactItem(
    modifier: Modifier = Modifier,
    showDivider: Boolean = true,
    @StringRes textRes: Int,
    @DrawableRes iconRes: Int,
    onClick: () -> Unit,
) {
    // The clickable modifier sits on the whole column, so the divider area below the row also
    // triggers onClick.
    Column(
        modifier = modifier.clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // 20dp padding on all sides gives the row its height around the icon and text.
        Row(
            modifier =
                Modifier.padding(
                    vertical = 20.dp,
                    horizontal = 20.dp,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // An empty contentDescription keeps the icon from being announced on its own; the
            // label text describes the item.
            Image(
                painter = painterResource(iconRes),
                contentDescription = "",
            )

            // weight(1f) makes the label fill the space between the two images, which pushes the
            // chevron to the end edge.
            Text(
                modifier =
                    Modifier
                        .weight(1f)
                        .padding(start = 20.dp),
                text = stringResource(textRes),
                style = VwdTheme.typography.vwdBody16Regular,
                color = VwdTheme.semColors.lineSelectedVariant,
            )

            // The same chevron resource is used for every item, tinted with accentSubdued.
            Image(
                painter = painterResource(R.drawable.ic_chevron_right_aligned_24),
                contentDescription = "",
                colorFilter =
                    ColorFilter.tint(
                        VwdTheme.semColors.accentSubdued,
                    ),
            )
        }

        // showDivider defaults to true, so callers must pass false to leave out the line.
        if (showDivider) {
            // The line starts 64dp from the start edge and stops 20dp before the end edge.
            Divider(
                modifier = Modifier.padding(end = 20.dp),
                color = VwdTheme.semColors.linePrimary,
                thickness = VwdTheme.dimensions.separatorHorizontalHeight,
                startIndent = 64.dp,
            )
        }
    }
}
