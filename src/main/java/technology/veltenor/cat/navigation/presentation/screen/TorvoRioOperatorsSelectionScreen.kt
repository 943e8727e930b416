/*
 * Shows a screen for picking operators to filter by, with a search field and a selectable list.
 * The first overload gets its view model from the injected factory and collects the UI state. It
 * then hands that state and the view model's methods to the second overload, which holds no state.
 * That overload draws an app bar with a reset action and a search input, then switches on the
 * state to show an empty view, a loading spinner or a checkbox list. User actions go back to the
 * view model, whose next state recomposes the screen.
 */
package technology.veltenor.cat.navigation.presentation.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import technology.veltenor.cat.navigation.presentation.di.viewModelFactory
import technology.veltenor.cat.navigation.presentation.uistate.TorvoRioOperatorItem
import technology.veltenor.cat.navigation.presentation.uistate.TorvoRioOperatorsSelectionUiState
import technology.veltenor.cat.navigation.presentation.viewmodel.TorvoRioOperatorsSelectionViewModel
import technology.veltenor.cat.navigation.ui.core.NavTheme
import technology.veltenor.cat.navigation.ui.core.tripsummary.state.LoadingTextPlacement

@Composable
internal fun TorvoRioOperatorsSelectionScreen(
    // Created through the injected factory, scoped to the current view model store owner.
    model: TorvoRioOperatorsSelectionViewModel =
        viewModelFactory.let { factory ->
            viewModel<TorvoRioOperatorsSelectionViewModel> {
                // The handle is built from the creation extras inside the initializer, so it
                // belongs to the same owner that keeps the view model.
                val handle = createSavedStateHandle()
                factory.create(
                    TorvoRioOperatorsSelectionViewModel::class.java,
                    handle,
                )
            }
        },
    onNavigateBack: () -> Unit,
) {
    // The flow is collected only while the lifecycle is at least STARTED, and each new emission
    // recomposes this function with the latest state.
    val uiState by model.uiState.collectAsStateWithLifecycle()

    // This outer Box paints the sheet background over the whole screen and places the content at
    // its top start.
    Box(
        modifier =
            Modifier
                .statusBarsPadding()
                .background(NavTheme.uiConfiguration.bottomSheet.backgroundColor)
                .fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The view model methods are passed as references, so the inner overload sees only plain
        // state and lambdas.
        TorvoRioOperatorsSelectionScreen(
            uiState = uiState,
            onNavigateBack = onNavigateBack,
            onSearchQueryChanged = model::onSearchQueryChanged,
            onResetClicked = model::onResetClicked,
            onFilterSelected = model::onItemSelected,
        )
    }
}

@Composable
internal fun TorvoRioOperatorsSelectionScreen(
    uiState: TorvoRioOperatorsSelectionUiState,
    onNavigateBack: () -> Unit,
    onSearchQueryChanged: (String) -> Unit,
    onResetClicked: () -> Unit,
    onFilterSelected: (TorvoRioOperatorItem) -> Unit,
) {
    val resources = NavTheme.resources

    Column(
        modifier = Modifier.statusBarsPadding().fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        with(resources) {
            searchResources.strings.run {
                // The title and reset label come from the search strings, and onNavigateBack and
                // onResetClicked are passed along with them.
                NavTheme.navBlocks.AppBar(
                    cpoFilterViewTitle,
                    cpoFilterViewResetButton,
                    true,
                    onNavigateBack,
                    onResetClicked,
                    null,
                )
            }
        }
        Spacer(Modifier.size(24.dp))
        Column {
            with(resources) {
                // The text shown is always uiState.searchQuery, so typed input appears only once
                // the view model emits a state with the new query. The third argument is a no-op
                // lambda.
                NavTheme.navBlocks.SearchInput(
                    uiState.searchQuery,
                    onSearchQueryChanged,
                    {},
                    searchResources.strings.cpoFilterViewSearchBarPlaceholder,
                )
            }
        }
        // The app bar and search input stay on screen whatever the state; only the area below them
        // changes between these three branches.
        when (uiState) {
            is TorvoRioOperatorsSelectionUiState.Empty -> {
                with(resources) {
                    searchResources.strings.run {
                        NavTheme.navBlocks.EmptyView(
                            noResultsTitle,
                            null,
                            searchResources.images.emptySearchResultsIcon(),
                            null,
                            {},
                        )
                    }
                }
            }

            is TorvoRioOperatorsSelectionUiState.Loading -> {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    with(resources) {
                        // onNavigateBack is passed to the spinner together with the cancel label,
                        // so that action leaves the screen.
                        NavTheme.navBlocks.LoadingSpinner(
                            editTripResources.strings.loading,
                            searchResources.strings.cancel,
                            LoadingTextPlacement.BOTTOM,
                            onNavigateBack,
                        )
                    }
                }
            }

            is TorvoRioOperatorsSelectionUiState.Success -> {
                LazyColumn {
                    // No key is given, so rows are tracked by position. Each checkbox shows
                    // item.isSelected and only changes after onFilterSelected leads the view model
                    // to emit updated items.
                    items(uiState.items) { item ->
                        NavTheme.navBlocks.CheckBoxRow(item.name, { onFilterSelected(item) }, item.isSelected)
                    }
                }
            }
        }
    }
}
