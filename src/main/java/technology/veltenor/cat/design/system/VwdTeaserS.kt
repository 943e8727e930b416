/*
 * Draws a small clickable teaser card: the public composable wraps a Card around a Box that
 * carries the click handler and a gradient background. Inside the Box, caller content is composed
 * first and the title row second, so the row sits on top. The private helper takes the BoxScope as
 * a parameter so it can use Box-only alignment.
 */
package technology.veltenor.cat.design.system

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.card.Card
import com.daldazo.ui.gradient.GradientBrushes
import com.daldazo.ui.s04
import com.daldazo.ui.s12
import com.daldazo.ui.s20
import com.daldazo.ui.status.BadgeStatusIcon
import com.daldazo.ui.content.Text
import com.daldazo.ui.utils.VerticalSpacer
import com.daldazo.ui.VwdTheme.semColors
import com.daldazo.ui.VwdTheme.typography
import technology.veltenor.cat.design.R

/**
 * VwdTeaserS is a card.
 * @param title the title of the teaser.
 * @param subtitle the subtitle of the teaser.
 * @param content additional content placed in the card's box scope, receiving a modifier.
 * @param onClick action to be performed on click.
 */
@Composable
fun VwdTeaserS(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.(modifier: Modifier) -> Unit = {},
    onClick: () -> Unit = {},
) {
    val brush = GradientBrushes.backgroundGradientFadeImagePrimaryLeftToRight()
    // The first gradient computed is kept for the lifetime of the composition.
    val gradient = remember { brush }

    // The caller's modifier goes to the Card, while the click target and gradient belong to the
    // inner Box.
    Card(modifier, false) {
        Box(
            modifier =
                Modifier
                    .clickable(onClick = onClick)
                    .background(gradient),
        ) {
            // matchParentSize sizes the caller content to the Box after the other children are
            // measured, so the Box's size comes from the title row.
            content(Modifier.matchParentSize())
            // The BoxScope receiver is passed explicitly because align is only available inside a
            // BoxScope.
            TeaserSContent(this, title, subtitle)
        }
    }
}

/**
 * The preview uses the default empty content and a no-op click.
 */
@Preview(showBackground = true)
@Composable
fun VwdTeaserSPreview() {
    VwdTheme {
        VwdTeaserS(
            title = "This is the title",
            subtitle = "This is the subtitle",
        )
    }
}

@Composable
private fun TeaserSContent(
    scope: BoxScope,
    title: String,
    subtitle: String,
) {
    with(scope) {
        // The row's height stays between 100 and 160 dp, and align centers it within the Box.
        Row(
            modifier =
                Modifier
                    .heightIn(min = 100.dp, max = 160.dp)
                    .padding(horizontal = s20, vertical = s04)
                    .align(Alignment.Center),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The text column takes 55% of the width the Row offers it. For example, 300 dp gives
            // 165 dp, which leaves the rest for the spacer and the chevron.
            Column(
                modifier = Modifier.fillMaxWidth(fraction = 0.55f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The title and subtitle are each limited to two lines, so long text cannot push
                // the row past its 160 dp height cap.
                Text(
                    text = title,
                    color = semColors.foregroundSecondary,
                    maxLines = 2,
                    style = typography.vwdTitle16Bold,
                )

                VerticalSpacer(height = s04)

                Text(
                    text = subtitle,
                    color = semColors.foregroundSecondary,
                    maxLines = 2,
                    style = typography.vwdBody14Regular,
                )
            }

            // The weighted spacer takes the leftover width, which pushes the chevron to the end of
            // the row.
            Spacer(Modifier.weight(1f))

            BadgeStatusIcon(
                modifier = Modifier.padding(start = s12),
                icon = painterResource(id = R.drawable.ic_gc_chevron_right_12),
            )
        }
    }
}
