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
 * actions change nothing. Only the three Favorite items follow isEditModeActive for isEditable;
 * the other two keep the ListItem default.
 */
@Composable
@InternalApi
fun GetFakeDestinationsScreen(isEditModeActive: Boolean = false) {
    // Every callback here is an empty lambda, so the edit-mode toggle cannot flip
    // isEditModeActive; each mode needs its own call with the flag set.
    DestinationsScreen(
        viewState = DestinationsUIState.Success(
            isEditModeActive = isEditModeActive,
            destinations = persistentListOf(
                WelteTroComponent.ListItem(
                    identifier = SearchWelteTroIdentifier.AddWork,
                    name = NavTheme.resources.destinationsResources.strings.homeDestinationTitle,
                    onActionClick = {},
                    subtitle = null,
                    "",
                ),
                WelteTroComponent.ListItem(
                    identifier = SearchWelteTroIdentifier.Home(""),
                    name = "Example Corp",
                    onActionClick = {},
                    subtitle = "Samplestreet 5, 12345 Sampletown",
                    "",
                ),
                WelteTroComponent.ListItem(
                    identifier = SearchWelteTroIdentifier.Favorite(""),
                    name = "Mc Donalds",
                    onActionClick = {},
                    subtitle = "Alexanderplatz, 12345 Berlin",
                    "",
                    isEditable = isEditModeActive,
                ),
                WelteTroComponent.ListItem(
                    identifier = SearchWelteTroIdentifier.Favorite(""),
                    name = "Ionity Power Charger",
                    onActionClick = {},
                    subtitle = "Somewhere on the Highway",
                    "",
                    isEditable = isEditModeActive,
                ),
                WelteTroComponent.ListItem(
                    identifier = SearchWelteTroIdentifier.Favorite(""),
                    name = "Cafe Anna",
                    onActionClick = {},
                    subtitle = "Samplestreet 5, 12345 Sampletown",
                    "",
                    isEditable = isEditModeActive,
                ),
            )
        ),
        navigationButtonStrings = NavTheme.resources.destinationsResources.strings.favoriteDestinationsTitle,
        onCreateDestination = {},
        onItemAction = { _ -> },
        onEditModeChanged = {},
        onEditModeLeadingActionClick = {},
        onEditModeTrailingActionClick = { _, _ -> },
    )
}

/**
 * Uses the same no-op callbacks as the success fake but with the Error state, which carries no
 * list, so only the error presentation shows.
 */
@Composable
@InternalApi
fun GetFakeErrorDestinationsScreen() {
    DestinationsScreen(
        viewState = DestinationsUIState.Error,
        navigationButtonStrings = NavTheme.resources.destinationsResources.strings.favoriteDestinationsTitle,
        onCreateDestination = {},
        onItemAction = { _ -> },
        onEditModeChanged = {},
        onEditModeLeadingActionClick = {},
        onEditModeTrailingActionClick = { _, _ -> },
    )
}

/**
 * Loading counterpart of the error fake: the state holds no data and every callback is empty.
 */
@Composable
@InternalApi
fun GetFakeLoadingDestinationsScreen() {
    DestinationsScreen(
        viewState = DestinationsUIState.Loading,
        navigationButtonStrings = NavTheme.resources.destinationsResources.strings.favoriteDestinationsTitle,
        onCreateDestination = {},
        onItemAction = { _ -> },
        onEditModeChanged = {},
        onEditModeLeadingActionClick = {},
        onEditModeTrailingActionClick = { _, _ -> },
    )
}
