package app.search.lambda

import androidx.compose.foundation.lazy.LazyListScope
import app.lambda.dispatch2.ComposeLambdaDispatcher
import app.callbacks6.ComposeSwitchLambda
import app.ixvazo.StatisticsAndSearchComposable
import technology.veltenor.cat.navigation.ui.core.resources.SearchResources
import technology.cariad.cat.navigation.ui.core.routesummary.BottomSheetState
import technology.veltenor.cat.navigation.ui.core.search.SearchFiltersUiState
import technology.veltenor.cat.navigation.ui.core.search.SearchInputUiState
import technology.veltenor.cat.navigation.ui.core.search.SearchUIState
import technology.veltenor.cat.navigation.ui.core.search.weltetro.welteTroItems
import technology.veltenor.cat.navigation.ui.core.search.searchResults
import technology.veltenor.cat.navigation.ui.core.utils.UIState

/**
 * Builds the lazy list for search: the sticky header first, then either destination memory or the
 * search results.
 */
class SearchResultsContent(
    private val showWelteTro: Boolean,
    private val welteTroState: UIState,
    private val onWelteTroSelected: (Any?) -> Unit,
    private val searchUiState: SearchUIState,
    private val resources: SearchResources,
    private val onResultSelected: (Any?) -> Unit,
    private val onSearchRetry: () -> Unit,
    private val showHeaderItem: Boolean,
    private val expanded: Boolean,
    private val inputState: SearchInputUiState,
    private val onInputChanged: (Any?) -> Unit,
    private val onClearInput: () -> Unit,
    private val filtersVisible: Boolean,
    private val filtersState: SearchFiltersUiState,
    private val onFilterChanged: (Any?) -> Unit,
    private val onFilterReset: () -> Unit,
    private val bottomSheetState: BottomSheetState,
) : (LazyListScope) -> Unit {

    override operator fun invoke(scope: LazyListScope): Unit =
        with(scope) {
            // A sticky header stays pinned at the top while the items below it scroll.
            stickyHeader {
                StatisticsAndSearchComposable(
                    expanded = expanded,
                    inputState = inputState,
                    onInputChanged = onInputChanged,
                    onClearInput = onClearInput,
                    filtersVisible = filtersVisible,
                    filtersState = filtersState,
                    onFilterChanged = onFilterChanged,
                    resources = resources,
                    onFilterReset = onFilterReset,
                    bottomSheetState = bottomSheetState,
                ).invoke()
            }

            when {
                // Destination memory takes priority, so while it is shown no search results are
                // listed, even if they are already loaded.
                showWelteTro ->
                    welteTroItems(
                        welteTroState,
                        onWelteTroSelected,
                    )
                // While loading, nothing is emitted below the header. Results or the empty-state
                // item appear only once loading has finished.
                !searchUiState.isLoading -> {
                    if (searchUiState.searchResults.isEmpty()) {
                        // The second argument selects the variant of the shared item lambda.
                        item {
                            ComposeLambdaDispatcher(resources, 8).invoke()
                        }
                    } else {
                        // The header item is only added above a non-empty result list, never with
                        // the empty-state item.
                        if (showHeaderItem) {
                            item {
                                ComposeSwitchLambda(onSearchRetry, resources, 20).invoke()
                            }
                        }

                        // Emitted after the optional header item, so that item always stays first.
                        searchResults(
                            searchUiState.searchResults,
                            onResultSelected,
                        )
                    }
                }
            }
        }
}
