/*
 * Adds favorite, recent and sent destination sections to a lazy list, in that order, only once the
 * search state has succeeded. Each non-empty section gets a header whose click reports that
 * section's title identifier, followed by its entries. Every header, button and entry reports
 * clicks through the same callback.
 */
package technology.veltenor.cat.navigation.ui.core.search.weltetro

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import technology.veltenor.cat.navigation.ui.core.NavTheme
import technology.veltenor.cat.navigation.ui.core.utils.UIState

fun LazyListScope.welteTroItems(uiState: UIState<SearchWelteTroData>, onWelteTroItemClicked: (SearchWelteTroIdentifier) -> Unit) {
    // Loading or failed states add no items at all, so the list shows nothing from this function
    // until data arrives.
    if (uiState is UIState.Success) {
        // An empty section is skipped entirely, so no header is shown without entries beneath it.
        if (uiState.value.favoriteDestinations.isNotEmpty()) {
            item {
                NavTheme.navBlocks.WelteTroSectionHeader(
                    title = NavTheme.resources.destinationsResources.strings.favoriteDestinationsTitle,
                    onClick = { onWelteTroItemClicked(SearchWelteTroIdentifier.TitleFavorites) }
                )
            }
            // All favorite buttons share one lazy item rather than one item per button.
            item {
                NavTheme.navBlocks.FavoritesOverview(
                    buttons = uiState.value.favoriteDestinations,
                    onButtonClick = { onWelteTroItemClicked(it) }
                )
            }
        }
        if (uiState.value.recentDestinations.isNotEmpty()) {
            item {
                NavTheme.navBlocks.WelteTroSectionHeader(
                    title = NavTheme.resources.destinationsResources.strings.recentDestinationsTitle,
                    onClick = { onWelteTroItemClicked(SearchWelteTroIdentifier.TitleRecent) }
                )
            }
            // With a null key, entries are identified by position, so reordering the list
            // recomposes entries by index rather than by identity.
            items(
                items = uiState.value.recentDestinations,
                key = null,
                contentType = { null },
                itemContent = { destination ->
                    with(NavTheme.navBlocks) {
                        // Search results are read-only here: never selected, never draggable, and
                        // delete does nothing.
                        WelteTroEntry(
                            item = destination,
                            onIdentifierClick = onWelteTroItemClicked,
                            isSelected = false,
                            onDelete = {},
                            isDraggable = false
                        )
                    }
                }
            )
        }
        if (uiState.value.sentDestinations.isNotEmpty()) {
            item {
                NavTheme.navBlocks.WelteTroSectionHeader(
                    title = NavTheme.resources.destinationsResources.strings.sentDestinationsTitle,
                    onClick = { onWelteTroItemClicked(SearchWelteTroIdentifier.TitleSent) }
                )
            }
            // Sent entries render after recent ones, although the data class declares the sent
            // list first.
            items(
                items = uiState.value.sentDestinations,
                key = null,
                contentType = { null },
                itemContent = { destination ->
                    with(NavTheme.navBlocks) {
                        WelteTroEntry(
                            item = destination,
                            onIdentifierClick = onWelteTroItemClicked,
                            isSelected = false,
                            onDelete = {},
                            isDraggable = false
                        )
                    }
                }
            )
        }
    }
}
