/*
 * Renders a vertical preview list of large image tiles, one for each BadgeType entry, with fixed
 * sample headline and subline text. ImageTileScreen collects the settings from the Koin-provided
 * DisplayViewModel and passes them to showImageTileContent. That function builds a LazyColumn and
 * sends each badge type to showImageTileItem, which maps its flags onto the ImageTileL parameters.
 */
package com.daldazo.ui.design.preview.system.image

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.daldazo.ui.R
import com.daldazo.ui.design.preview.domain.DisplaySettings
import com.daldazo.ui.design.preview.presentation.DisplayViewModel
import com.daldazo.ui.image.ImageTileL
import com.daldazo.ui.status.BadgeType
import org.koin.compose.viewmodel.koinViewModel

@Composable
internal fun ImageTileScreen(
    model: DisplayViewModel = koinViewModel(),
) {
    val settings = model.states.collectAsStateWithLifecycle().value.settings
    showImageTileContent(
        settings = settings,
    )
}

@Composable
private fun showPlaceholderImage(
    modifier: Modifier,
): Unit = Image(
    painter = painterResource(R.drawable.image_placeholder),
    contentDescription = null,
    modifier = modifier,
    contentScale = ContentScale.Crop,
)

@Composable
private fun showImageTileContent(
    settings: DisplaySettings,
) {
    LazyColumn {
        // Every enum constant gets its own tile, in declaration order, so adding a BadgeType adds
        // a tile here.
        items(BadgeType.entries) { type ->
            showImageTileItem(
                badge = type,
            )
        }
    }
}

/**
 * Only badge is passed from the list, so every tile shows badge text "Status", the placeholder
 * image and the short "Lorem ipsum" headline; the BadgeType.Active default applies only to callers
 * that omit badge.
 */
@Composable
private fun showImageTileItem(
    label: String? = "Status",
    badge: BadgeType? = BadgeType.Active,
    showImage: Boolean = true,
    respectMainTitle: Boolean = false,
    showText: Boolean = false,
) {
    ImageTileL(
        headline = "Lorem ipsum" + if (showText) " dolor sit amet, consectetur adipiscing elit" else "",
        subline = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor.",
        modifier = Modifier
            .semantics(
                mergeDescendants = false,
            ) {}
            .clickable(
                onClickLabel = "Open detail",
                onClick = {},
            ),
        badgeText = label,
        imageModifier = Modifier.padding(6.dp),
        painter = if (showImage) painterResource(R.drawable.image_placeholder) else null,
        badgeType = badge,
    )
}
