/*
 * Builds the search screen. SearchScreen collects state from a search view model and a WelteTro
 * view model, then passes it to SearchControls along with callbacks that send user actions back to
 * those view models or to the caller. SearchControls lays the results out in a lazy column and
 * draws a loading spinner over them while a search runs. Routes requested by the WelteTro view
 * model go to the root nav controller, and root back stack changes flow back into that view model
 * while the screen is composed.
 */
package technology.veltenor.cat.navigation.ui.core.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import kotlinx.collections.immutable.ImmutableList
import technology.veltenor.cat.navigation.domain.InternalApi
import technology.veltenor.cat.navigation.presentation.di.viewModelFactory
import technology.veltenor.cat.navigation.ui.core.NavTheme
import technology.veltenor.cat.navigation.ui.core.navigation.Origin
import technology.veltenor.cat.navigation.ui.core.resources.SearchImages
import technology.veltenor.cat.navigation.ui.core.resources.SearchResources
import technology.cariad.cat.navigation.ui.core.routesummary.BottomSheetState
import technology.veltenor.cat.navigation.ui.core.search.weltetro.SearchWelteTroData
import technology.veltenor.cat.navigation.ui.core.search.weltetro.SearchWelteTroIdentifier
import technology.veltenor.cat.navigation.ui.core.search.weltetro.SearchWelteTroViewModel
import technology.veltenor.cat.navigation.ui.core.tripsummary.state.LoadingTextPlacement
import technology.veltenor.cat.navigation.ui.core.utils.UIState
import app.search.lambda.SearchResultsContent

/**
 * Both view models default to instances made by the shared factory inside viewModel {}. They are
 * therefore kept by the current ViewModelStoreOwner across recompositions, and each gets a
 * SavedStateHandle from its creation extras.
 */
@Composable
internal fun SearchScreen(
    onSearchResultSelected: (selection: SearchResultItem, origin: Origin) -> Unit,
    onShowOnMapClicked: () -> Unit,
    onSearchInputFocussed: () -> Unit,
    onNavigateToBrideVio: () -> Unit,
    showFilters: Boolean,
    showOnMap: Boolean,
    refreshResults: Boolean,
    rootNavController: NavController,
    resources: SearchResources = NavTheme.resources.searchResources,
    viewModel: SearchViewModel = viewModelFactory.let { factory ->
        viewModel { factory.create(SearchViewModel::class.java, createSavedStateHandle()) }
    },
    searchWelteTroViewModel: SearchWelteTroViewModel = viewModelFactory.let { factory ->
        viewModel { factory.create(SearchWelteTroViewModel::class.java, createSavedStateHandle()) }
    },
    bottomSheetState: BottomSheetState?,
) {

    // Each state is collected with collectAsStateWithLifecycle, so collection pauses while the
    // lifecycle is below STARTED and the last value stays available to the UI.
    val uiState by viewModel.getSearchInputUiState().collectAsStateWithLifecycle()
    val filtersUiState by viewModel.getSearchFiltersUiState().collectAsStateWithLifecycle()
    val shouldShowWelteTro by
    viewModel.isWelteTroSectionVisible().collectAsStateWithLifecycle()

    val searchResultsUiState
            by viewModel.searchResultsUiState.collectAsStateWithLifecycle()

    val welteTroUiState
            by searchWelteTroViewModel.uiState.collectAsStateWithLifecycle()

    // Collected only to keep the engine type flow active while the screen is shown
    viewModel.getVehicleEngineTypeChanged().collectAsStateWithLifecycle()

    // Keyed on Unit, this coroutine starts once when the screen enters composition and is
    // cancelled when it leaves, so navigation events are acted on only while the screen is shown.
    LaunchedEffect(Unit) {
        searchWelteTroViewModel.navigationEvents.collect { route ->
            rootNavController.navigate(route)
        }
    }

    LaunchedEffect(Unit) {
        // Every back stack change on the root controller is forwarded, including those caused by
        // routes the WelteTro view model requested itself.
        rootNavController.currentBackStackEntryFlow.collect { entry ->
            searchWelteTroViewModel.onBackStackEntryChanged(entry)
        }
    }

    // Runs on first composition and again each time refreshResults changes value. Passing the same
    // value again does not restart it, so a caller must change the value to request another
    // refresh.
    LaunchedEffect(refreshResults) {
        viewModel.onRefreshResultsRequested()
    }

    // The caller's selection callback is handed to the view model instead of being called here, so
    // the view model decides when it runs. A show-on-map click is reported to the caller first and
    // then to the view model.
    SearchControls(
        uiState = searchResultsUiState,
        welteTroUiState = welteTroUiState,
        onSearchQueryChanged = { viewModel.onSearchQueryChanged(it) },
        onFiltersChanged = { viewModel.onFiltersChanged(it) },
        onSearchResponseSelected = {
            viewModel.onSearchResponseSelected(it, onSearchResultSelected)
        },
        onShowOnMapClicked = {
            onShowOnMapClicked()
            viewModel.onShowOnMapClicked()
        },
        onSearchInputFocussed = onSearchInputFocussed,
        onCancelClicked = viewModel::onCancelClicked,
        onWelteTroItemClicked = searchWelteTroViewModel::onItemSelected,
        searchResources = resources,
        showFilters = showFilters,
        showOnMap = showOnMap,
        showWelteTro = shouldShowWelteTro,
        onBrideVioButtonClicked = onNavigateToBrideVio,
        bottomSheetState = bottomSheetState,
        searchInputUiState = uiState,
        searchFiltersUiState = filtersUiState,
    )
}

@Composable
internal fun SearchControls(
    uiState: SearchUIState,
    welteTroUiState: UIState<SearchWelteTroData>,
    onSearchQueryChanged: (String) -> Unit,
    onFiltersChanged: (SearchFilter) -> Unit,
    onSearchResponseSelected: (SearchResultItem) -> Unit,
    onShowOnMapClicked: () -> Unit,
    onSearchInputFocussed: () -> Unit,
    onCancelClicked: () -> Unit,
    onWelteTroItemClicked: (SearchWelteTroIdentifier) -> Unit,
    searchResources: SearchResources,
    showFilters: Boolean,
    showOnMap: Boolean,
    showWelteTro: Boolean,
    onBrideVioButtonClicked: () -> Unit,
    bottomSheetState: BottomSheetState? = null,
    searchInputUiState: SearchInputUiState = SearchInputUiState(),
    searchFiltersUiState: SearchFiltersUiState = SearchFiltersUiState(),
) {
    // Status bar padding is applied only when no bottom sheet state is given. The same null check
    // sets expanded below, so the unpadded layout is always the collapsed one.
    Box(
        modifier = if (bottomSheetState == null) {
            Modifier.statusBarsPadding()
        } else {
            Modifier
        },
        contentAlignment = Alignment.TopStart,
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
        ) {
            // SearchResultsContent returns a function of LazyListScope, and calling it with this
            // adds its items to this column.
            SearchResultsContent(
                showWelteTro = showWelteTro,
                welteTroState = welteTroUiState,
                onWelteTroSelected = onWelteTroItemClicked,
                searchUiState = uiState,
                resources = searchResources,
                onResultSelected = onSearchResponseSelected,
                onSearchRetry = onShowOnMapClicked,
                showHeaderItem = showOnMap,
                expanded = bottomSheetState == null,
                inputState = searchInputUiState,
                onInputChanged = onSearchQueryChanged,
                onClearInput = onSearchInputFocussed,
                filtersVisible = showFilters,
                filtersState = searchFiltersUiState,
                onFilterChanged = onFiltersChanged,
                onFilterReset = onBrideVioButtonClicked,
                bottomSheetState = bottomSheetState,
            )(this)
        }

        // Drawn after the LazyColumn in the same Box, the spinner column fills the box and sits on
        // top of the results while isLoading is true.
        if (uiState.isLoading) {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.fillMaxSize(),
            ) {
                // The cancel string is shown as the spinner message, and the spinner's cancel
                // action goes to onCancelClicked.
                NavTheme.navBlocks.LoadingSpinner(
                    title = searchResources.strings.searchingResults,
                    message = searchResources.strings.cancel,
                    placement = LoadingTextPlacement.BOTTOM,
                    onCancel = onCancelClicked,
                )
            }
        }
    }
}

/**
 * Emits one row per result, with the first two positional arguments flagging the first and last
 * row. For three items, index 0 gives (true, false), index 1 gives (false, false) and index 2
 * gives (false, true). A single item gives (true, true), and an empty list emits nothing.
 */
internal fun LazyListScope.searchResults(
    resultItems: ImmutableList<SearchResultItem>,
    onResultSelected: (SearchResultItem) -> Unit,
) {
    itemsIndexed(resultItems) { index, item ->
        NavTheme.navBlocks.ResultItem(
            index == 0,
            index == resultItems.size - 1,
            item = item,
            onItemClick = onResultSelected,
        )
    }
}

@Composable
@InternalApi
public fun SearchImages.getIconForCategory(category: SearchResultCategory): Painter {
    // Maps each category to its icon with no else branch. RESTAURANT and ANY_LOCATION both use the
    // generic result icon.
    return when (category) {
        SearchResultCategory.CHARGING_STATION -> chargingStationIcon()
        SearchResultCategory.FUEL_STATION -> fuelStationIcon()
        SearchResultCategory.PARKING_LOT -> parkingLotIcon()
        SearchResultCategory.PARKING_GARAGE -> parkingGarageIcon()
        SearchResultCategory.RESTAURANT -> genericSearchResultIcon()
        SearchResultCategory.CAR_WASH -> carWashIcon()
        SearchResultCategory.DEALER -> dealerIcon()
        SearchResultCategory.ANY_LOCATION -> genericSearchResultIcon()
    }
}
