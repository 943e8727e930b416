/*
 * Renders DestinationsScreen with fixed data in each of its three UI states (success, error and
 * loading) without any live data source. Every function passes the same title string from NavTheme
 * resources and the same set of empty callbacks, so the variants differ only in the uiState
 * argument. All three are composable and read NavTheme.resources, so they can only be called from
 * inside a composition.
 */
package technology.veltenor.cat.navigation.ui.core.fakes

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.persistentListOf
import technology.veltenor.cat.navigation.domain.InternalApi
import technology.veltenor.cat.navigation.ui.core.NavTheme
import technology.veltenor.cat.navigation.ui.core.destinations.DestinationsScreen
import technology.veltenor.cat.navigation.ui.core.destinations.DestinationsUIState
import technology.veltenor.cat.navigation.ui.core.search.weltetro.WelteTroComponent
import technology.veltenor.cat.navigation.ui.core.search.weltetro.SearchWelteTroIdentifier

/**
 * Renders the destinations screen with five fixed list items and no-op callbacks, so taps and edit
 * actions change nothing. Only the three Favorite items follow isEditModeActive for isDraggable;
 * the other two keep the ListItem default.
 */
@Composable
@InternalApi
fun GetFakeDestinationsScreen(isEditModeActive: Boolean = false) {
    // The edit flag is used twice: once in the Success state, which the screen receives as a
    // whole, and once as isDraggable on the last three items. The list keeps a fixed order of
    // AddWork, Home, then three Favorite entries. So with isEditModeActive = true, the screen gets
    // edit mode on and items three to five marked draggable.
    DestinationsScreen(
        uiState = DestinationsUIState.Success(
            isEditModeActive = isEditModeActive,
            destinations = persistentListOf(
                WelteTroComponent.ListItem(
                    key = SearchWelteTroIdentifier.AddWork,
                    title = NavTheme.resources.destinationsResources.strings.homeDestinationTitle,
                    icon = { NavTheme.resources.destinationsResources.images.workFavouriteIcon() },
                    subtitle = null,
                    "",
                ),
                WelteTroComponent.ListItem(
                    key = SearchWelteTroIdentifier.Home(""),
                    title = "Example Corp",
                    icon = { NavTheme.resources.destinationsResources.images.homeFavouriteIcon() },
                    subtitle = "Samplestreet 5, 12345 Sampletown",
                    "",
                ),
                WelteTroComponent.ListItem(
                    key = SearchWelteTroIdentifier.Favorite(""),
                    title = "Mc Donalds",
                    icon = { NavTheme.resources.destinationsResources.images.otherFavouriteIcon() },
                    subtitle = "Alexanderplatz, 12345 Berlin",
                    "",
                    isDraggable = isEditModeActive,
                ),
                WelteTroComponent.ListItem(
                    key = SearchWelteTroIdentifier.Favorite(""),
                    title = "Ionity Power Charger",
                    icon = { NavTheme.resources.destinationsResources.images.otherFavouriteIcon() },
                    subtitle = "Somewhere on the Highway",
                    "",
                    isDraggable = isEditModeActive,
                ),
                WelteTroComponent.ListItem(
                    key = SearchWelteTroIdentifier.Favorite(""),
                    title = "Cafe Anna",
                    icon = { NavTheme.resources.destinationsResources.images.otherFavouriteIcon() },
                    subtitle = "Samplestreet 5, 12345 Sampletown",
                    "",
                    isDraggable = isEditModeActive,
                ),
            )
        ),
        title = NavTheme.resources.destinationsResources.strings.favoriteDestinationsTitle,
        onEditButtonPressed = {},
        onDestinationAction = { _ -> },
        onDestinationSelected = {},
        onNavigateBack = {},
        onDestinationReordered = { _, _ -> },
    )
}

/**
 * Shows the screen in its Error state. DestinationsUIState.Error carries no list, so whatever
 * appears comes from the screen's own handling of that state.
 */
@Composable
@InternalApi
fun GetFakeErrorDestinationsScreen() {
    // The callbacks match those of the success variant. The two-argument reorder lambda ignores
    // both values, so a reorder request changes nothing.
    DestinationsScreen(
        uiState = DestinationsUIState.Error,
        title = NavTheme.resources.destinationsResources.strings.favoriteDestinationsTitle,
        onEditButtonPressed = {},
        onDestinationAction = { _ -> },
        onDestinationSelected = {},
        onNavigateBack = {},
        onDestinationReordered = { _, _ -> },
    )
}

/**
 * Shows the screen in its Loading state, with the same title and no-op callbacks as the other two
 * variants.
 */
@Composable
@InternalApi
fun GetFakeLoadingDestinationsScreen() {
    // No destinations list is supplied here either, so there is nothing to select or reorder.
    DestinationsScreen(
        uiState = DestinationsUIState.Loading,
        title = NavTheme.resources.destinationsResources.strings.favoriteDestinationsTitle,
        onEditButtonPressed = {},
        onDestinationAction = { _ -> },
        onDestinationSelected = {},
        onNavigateBack = {},
        onDestinationReordered = { _, _ -> },
    )
}
