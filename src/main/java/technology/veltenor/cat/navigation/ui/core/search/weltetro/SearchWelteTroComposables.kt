package technology.veltenor.cat.navigation.ui.core.search.weltetro

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import technology.veltenor.cat.navigation.ui.core.NavTheme
import technology.veltenor.cat.navigation.ui.core.R
import technology.veltenor.cat.navigation.ui.core.utils.UIState

/**
 * Emits items only for UIState.Success; any other state adds nothing to the list. Sections appear
 * in a fixed order: favorites, recents, then sent, and an empty section adds no header.
 */
fun LazyListScope.welteTroItems(uiState: UIState<SearchWelteTroData>, onWelteTroItemClicked: (SearchWelteTroIdentifier) -> Unit) {
    if (uiState is UIState.Success) {
        // The favorites header and the bar are two separate list items, both skipped when there
        // are no favorites.
        if (uiState.value.favoriteDestinations.isNotEmpty()) {
            item {
                FavoritesHeader()
            }
            item {
                FavoriteDestinationBar(
                    destinations = uiState.value.favoriteDestinations,
                    onWelteTroItemClicked = { onWelteTroItemClicked(it) }
                )
            }
        }
        if (uiState.value.recentDestinations.isNotEmpty()) {
            item {
                WelteTroHeader(
                    id = DESTINATION_MEMORY_HEADER_1_ID,
                    title = stringResource(id = R.string.elli_nav_searchBox_welteTro_label_header_recents)
                )
            }
            // With a null key, Compose keys each row by its position, so item state follows the
            // index rather than the destination.
            items(
                items = uiState.value.recentDestinations,
                key = null,
                contentType = { null },
                itemContent = { destination ->
                    with(NavTheme.navBlocks) {
                        WelteTroEntry(
                            item = destination,
                            showRemoteStateItems = false,
                            showDivider = destination == uiState.value.recentDestinations.last(),
                            onWelteTroItemClicked = onWelteTroItemClicked,
                            onDriveToPhoneClick = remember { { } }
                        )
                    }
                }
            )
        }
        if (uiState.value.sentDestinations.isNotEmpty()) {
            item {
                WelteTroHeader(
                    id = DESTINATION_MEMORY_HEADER_2_ID,
                    title = stringResource(id = R.string.elli_nav_searchBox_welteTro_label_header_sendToCar)
                )
            }
            items(
                items = uiState.value.sentDestinations,
                key = null,
                contentType = { null },
                itemContent = { destination ->
                    with(NavTheme.navBlocks) {
                        WelteTroEntry(
                            item = destination,
                            showRemoteStateItems = false,
                            showDivider = destination == uiState.value.sentDestinations.last(),
                            onWelteTroItemClicked = onWelteTroItemClicked,
                            onDriveToPhoneClick = remember { { } }
                        )
                    }
                }
            )
        }
    }
}
