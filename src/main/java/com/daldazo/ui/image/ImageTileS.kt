/*
 * Lays out a small card: a caller-supplied image slot at full width and 16:9, a 12.dp gap, then a
 * headline, a subline and a chevron handed to MaxTextLinesColumn. Both texts are prepared once
 * through rememberTextConfiguration. MaxTextLinesColumn calls back with a maxLines value for each
 * text, and the private Text overload applies it. The preview shows one tile alone and two tiles
 * sharing a row.
 */
package com.daldazo.ui.image

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daldazo.ui.R
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.utils.VerticalSpacer

/**
 * Small image tile: an image slot in 16:9 on top, followed by a headline and a subline.
 */
@Composable
fun ImageTileS(
    headline: String,
    subline: String,
    modifier: Modifier = Modifier,
    content: @Composable (Modifier) -> Unit = { Box(modifier = it) },
) {
    // Automatic hyphenation lets long headline words break across lines.
    val headlineConfiguration = rememberTextConfiguration(
        headline,
        VwdTheme.typography.vwdTitle18Bold.copy(hyphens = Hyphens.Auto),
    )
    val sublineConfiguration = rememberTextConfiguration(
        subline,
        VwdTheme.typography.vwdBody14Regular,
    )
    // The rounded clip comes first and the caller's modifier is appended after it. content must
    // apply the Modifier it receives, or the slot loses its 16:9 size and rounded clip. The
    // default content is an empty Box that only takes up that space.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(VwdTheme.dimensions.cardCornerRadius))
            .semantics {}
            .then(modifier)
    ) {
        // Image slot
        content(
            Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f)
                .clip(RoundedCornerShape(VwdTheme.dimensions.cardCornerRadius))
                .semantics {}
        )
        VerticalSpacer(12.dp)
        // Both text lambdas take the maxLines count that MaxTextLinesColumn chooses and pass it
        // on, so line limits are decided there rather than here.
        MaxTextLinesColumn(
            headlineConfiguration,
            sublineConfiguration,
            Modifier,
            2,
            4,
            { Chevron() },
            { maxLines -> Text(headlineConfiguration, Modifier, maxLines) },
            { maxLines -> Text(sublineConfiguration, Modifier, maxLines) },
        )
    }
}

@Preview
@Composable
fun ImageTileSPreview() {
    VwdTheme {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .background(VwdTheme.semColors.backgroundPrimary)
                .padding(
                    start = 20.dp,
                    top = 8.dp,
                    end = 20.dp,
                    bottom = 6.dp,
                ),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            ImageTileS(
                headline = "How I Kept My Wedding Plans On Track",
                subline = "Use a Combination of Microsoft Excel, OneNote and...",
            )
            // Each tile gets weight 0.5 through ImageTileItemPreview, so the two tiles split the
            // width left after the 16.dp gap equally.
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                ImageTileItemPreview(
                    headline = "How I Kept My Wedding Plans On Track",
                    subline = "Use a Combination of Microsoft Excel, OneNote and...",
                )
                ImageTileItemPreview(
                    headline = "How I Kept My Wedding Plans On Track",
                    subline = "Use a Combination of Microsoft Excel, OneNote and...",
                )
            }
        }
    }
}

/**
 * It is declared on RowScope so it can use Modifier.weight. It fills the image slot with a flat
 * theme color instead of a picture.
 */
@Composable
internal fun RowScope.ImageTileItemPreview(
    headline: String,
    subline: String
) =
    ImageTileS(
        headline = headline,
        subline = subline,
        modifier = Modifier.weight(0.5f),
        content = { Box(modifier = it.background(VwdTheme.semColors.backgroundImagePrimaryText)) },
    )

@Composable
internal fun Chevron(modifier: Modifier = Modifier) {
    // A null contentDescription marks the chevron as decorative for accessibility services.
    Icon(
        painter = painterResource(id = R.drawable.ic_chevron_right_aligned_12),
        contentDescription = null,
        modifier = modifier.height(12.dp),
        tint = VwdTheme.semColors.accentSubdued
    )
}

/**
 * Adapts a TextConfiguration to the shared Text, copying its text, style and overflow. The
 * parameter named headline also carries the subline.
 */
@Composable
private fun Text(
    headline: TextConfiguration,
    modifier: Modifier,
    maxLines: Int,
) {
    Text(
        modifier = modifier,
        text = headline.text,
        style = headline.style,
        overflow = headline.overflow,
        maxLines = maxLines
    )
}
