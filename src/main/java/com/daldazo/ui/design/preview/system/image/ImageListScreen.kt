/*
 * Renders a scrolling preview list with one image list item for each BadgeType entry, filled with
 * fixed sample text. ImageListScreen reads the current settings from the Koin-provided
 * DisplayViewModel state and hands them to showImageListContent. That function lays out a
 * full-size LazyColumn and builds each row through showImageListItem, whose boolean flags decide
 * which optional texts and the thumbnail appear.
 */
package com.daldazo.ui.design.preview.system.image

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.daldazo.ui.R
import com.daldazo.ui.design.preview.domain.DisplaySettings
import com.daldazo.ui.design.preview.presentation.DisplayViewModel
import com.daldazo.ui.image.ImageListItem
import com.daldazo.ui.status.BadgeType
import org.koin.compose.viewmodel.koinViewModel

@Composable
internal fun ImageListScreen(
    model: DisplayViewModel = koinViewModel(),
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new state value recomposes this screen.
    val settings = model.states.collectAsStateWithLifecycle().value.settings
    showImageListContent(
        settings = settings,
    )
}

@Composable
private fun showPlaceholderImage(
    modifier: Modifier
): Unit = Image(
    painter = painterResource(R.drawable.image_placeholder),
    contentDescription = null,
    modifier = modifier,
)

@Composable
private fun showImageListContent(
    settings: DisplaySettings,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
    ) {
        // BadgeType.entries yields every enum constant in declaration order, so the list has
        // exactly one row per badge type, with the badge type as the only thing that varies.
        items(BadgeType.entries) { type ->
            showImageListItem(
                infoType = type,
            )
        }
    }
}

/**
 * The list passes only infoType, so every row gets the defaults: headline "Lorem ipsum", status
 * "Subline", no extra content, the "Info" overline and a 48 dp thumbnail.
 */
@Composable
internal fun showImageListItem(
    infoType: BadgeType?,
    showText: Boolean = true,
    showLabelContent: Boolean = true,
    showSubheadline: Boolean = false,
    showSubheadline2: Boolean = false,
    showThumbnail: Boolean = true,
) {
    ImageListItem(
        headline = "Lorem ipsum" + if (showSubheadline) " dolor sit amet, consectetur adipiscing elit" else "",
        modifier = Modifier
            .clickable(
                onClickLabel = "Open Detail",
                onClick = {},
            )
            .semantics(
                mergeDescendants = false,
            ) {}
            .padding(
                start = 20.dp,
                top = 12.dp,
                end = 20.dp,
            ),
        status = if (showLabelContent) "Subline" else null,
        extraContent = if (showSubheadline2) "Lorem ipsum dolor sit amet, consectetur adipiscing elit." else null,
        // showText defaults to true and the list keeps that default, so every row of the list
        // shows the "Info" badge, styled by infoType.
        overline = if (showText) "Info" else null,
        badgeType = infoType,
        image = {
            if (showThumbnail) showPlaceholderImage(
                modifier = Modifier.size(48.dp),
            )
        },
    )
}
