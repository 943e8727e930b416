/*
 * Builds a full-width card tile with a 3:1 image area on top and, below it, a headline with a
 * chevron and a subline of up to three lines. The painter overload packs its image and badge
 * settings into a title lambda and hands off to the slot overload. The slot overload puts
 * ImageTileContent and then the subtitle slot inside a Card. ImageTileContent passes the title
 * slot a modifier that is already full width at a 3:1 ratio, so slot callers get that size without
 * setting it.
 */
package com.daldazo.ui.image

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.daldazo.ui.R
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.card.Card
import com.daldazo.ui.content.Text
import com.daldazo.ui.status.BadgeStatus
import com.daldazo.ui.status.BadgeType

/**
 * The badge is drawn only when showBadge is true and badgeText is non-null, so a call with the
 * defaults shows no badge.
 */
@Composable
public fun ImageTileL(
    headline: String,
    subline: String,
    modifier: Modifier = Modifier,
    imageModifier: Modifier = Modifier,
    badgeText: String? = null,
    painter: Painter? = null,
    showBadge: Boolean = true,
    isLoading: Boolean = false,
    badgeType: BadgeType? = BadgeType.Active,
    subtitle: @Composable (Modifier) -> Unit = {},
) {
    // contentModifier goes on the wrapping Box, while imageModifier goes on the Image inside it.
    ImageTileL(
        headline = headline,
        subline = subline,
        modifier = modifier,
        title = { contentModifier ->
            // Image area of the tile, built from the given painter and badge settings
            ImageTileImage(
                contentModifier,
                badgeText,
                imageModifier,
                painter,
                showBadge,
                isLoading,
                badgeType,
            )
        },
        subtitle = subtitle,
    )
}

@Composable
public fun ImageTileL(
    headline: String,
    subline: String,
    modifier: Modifier = Modifier,
    title: @Composable (Modifier) -> Unit = {},
    subtitle: @Composable (Modifier) -> Unit = {},
) {
    // The caller's modifier is chained after fillMaxWidth and the empty semantics block.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .semantics {}
            .then(modifier),
    ) {
        ImageTileContent(
            headlineText = headline,
            sublineText = subline,
            content = title,
        )
        // The subtitle slot gets a bare Modifier and is emitted after the image-and-text column.
        subtitle(Modifier)
    }
}

/** Image area of the tile: the painter (or the placeholder while loading) with the badge on top. */
@Composable
private fun ImageTileImage(
    modifier: Modifier,
    badgeText: String?,
    imageModifier: Modifier,
    painter: Painter?,
    showBadge: Boolean,
    isLoading: Boolean,
    badgeType: BadgeType?,
) = Box(modifier = modifier) {
    // isLoading wins over painter, so the placeholder is shown even when a painter is supplied.
    val shown = if (isLoading) painterResource(R.drawable.image_placeholder) else painter
    // When not loading and painter is null, nothing is drawn and the Box keeps only the size its
    // modifier gives it.
    if (shown != null) {
        // Crop fills the 3:1 area and trims the overflow; a 300dp-wide tile gets a 100dp-tall
        // image.
        Image(shown, null, imageModifier.fillMaxWidth().aspectRatio(3f), contentScale = ContentScale.Crop)
    }
    if (showBadge && badgeText != null) {
        // A null badgeType falls back to Active, and the badge sits in the top-start corner with a
        // 12dp inset.
        BadgeStatus(badgeText, Modifier.align(Alignment.TopStart).padding(12.dp), type = badgeType ?: BadgeType.Active)
    }
}

/**
 * Exercises the slot overload with a placeholder drawable as the title.
 */
@Preview
@Composable
private fun ImageTileLPreview() {
    VwdTheme {
        ImageTileL(
            headline = "Considerable extended headline",
            subline = "On sale now on01.04.2025",
            modifier = Modifier
                .padding(16.dp),
            title = { imageModifier ->
                ImageTileItemPreview(imageModifier)
            },
        )
    }
}

@Composable
private fun ImageTileContent(
    headlineText: String,
    sublineText: String,
    content: @Composable (Modifier) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        content(
            Modifier
                .fillMaxWidth()
                .aspectRatio(3f)
                .semantics(mergeDescendants = false) {},
        )
        // The text block is inset 20dp horizontally and 16dp vertically, with 8dp between the
        // headline row and the subline.
        Column(
            modifier = Modifier.padding(
                horizontal = 20.dp,
                vertical = 16.dp,
            ),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                verticalAlignment = Alignment.Top,
            ) {
                // weight(1f) gives the headline all the row width left after the chevron, so a
                // long headline wraps instead of pushing the chevron out.
                Headline(
                    headlineText,
                    Modifier
                        .weight(1f)
                        .semantics(mergeDescendants = false) {},
                )

                Chevron()
            }

            Text(
                modifier = Modifier.semantics(mergeDescendants = false) {},
                text = sublineText,
                color = VwdTheme.semColors.foregroundPrimaryVariant,
                maxLines = 3,
                style = VwdTheme.typography.vwdBody16Regular,
            )
        }
    }
}

@Composable
private fun Headline(
    text: String,
    modifier: Modifier,
) {
    // Automatic hyphenation lets long words break within the two-line limit.
    Text(
        modifier = modifier,
        text = text,
        color = VwdTheme.semColors.foregroundPrimaryVariant,
        maxLines = 2,
        style = VwdTheme.typography.vwdTitle18Bold.copy(hyphens = Hyphens.Auto),
    )
}

@Composable
private fun RowScope.Chevron() {
    // The padding comes after height(12.dp), so its 2dp top and 4dp start are taken from inside
    // that 12dp box; the icon is decorative and has no description.
    Icon(
        painter = painterResource(id = R.drawable.ic_chevron_right_aligned_12),
        contentDescription = null,
        modifier = Modifier
            .height(12.dp)
            .padding(start = 4.dp, top = 2.dp)
            .align(Alignment.CenterVertically),
        tint = VwdTheme.semColors.accentSubdued,
    )
}

/**
 * Used only by the preview; the modifier it receives already sets full width and the 3:1 ratio.
 */
@Composable
private fun ImageTileItemPreview(modifier: Modifier) {
    Image(
        painter = painterResource(R.drawable.image_placeholder),
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Crop,
    )
}
