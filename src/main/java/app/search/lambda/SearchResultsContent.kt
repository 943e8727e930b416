/*
 * Builds the search screen's lazy-list content from captured state and callbacks. When invoked on
 * a LazyListScope, it first adds a sticky header that holds the search input and the filter chips.
 * It then adds one body. If showWelteTro is set, the body is the welteTro items. Otherwise, once
 * loading has finished, the body is either a single empty-results item or an optional header item
 * followed by the result rows. While a search is loading and showWelteTro is off, only the sticky
 * header appears.
 */
package app.search.lambda

import androidx.compose.foundation.lazy.LazyListScope
import app.lambda.dispatch2.ComposeLambdaDispatcher
import app.callbacks6.ComposeSwitchLambda
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ixvazo.SearchAndFilterContent
import technology.veltenor.cat.navigation.ui.core.resources.SearchResources
import technology.cariad.cat.navigation.ui.core.routesummary.BottomSheetState
import technology.veltenor.cat.navigation.ui.core.search.SearchFilter
import technology.veltenor.cat.navigation.ui.core.search.SearchFiltersUiState
import technology.veltenor.cat.navigation.ui.core.search.SearchInputUiState
import technology.veltenor.cat.navigation.ui.core.search.SearchResultItem
import technology.veltenor.cat.navigation.ui.core.search.SearchUIState
import technology.veltenor.cat.navigation.ui.core.search.weltetro.SearchWelteTroData
import technology.veltenor.cat.navigation.ui.core.search.weltetro.SearchWelteTroIdentifier
import technology.veltenor.cat.navigation.ui.core.search.weltetro.welteTroItems
import technology.veltenor.cat.navigation.ui.core.search.searchResults
import technology.veltenor.cat.navigation.ui.core.utils.UIState

class SearchResultsContent(
    private val showWelteTro: Boolean,
    private val welteTroState: UIState<SearchWelteTroData>,
    private val onWelteTroSelected: (SearchWelteTroIdentifier) -> Unit,
    private val searchUiState: SearchUIState,
    private val resources: SearchResources,
    private val onResultSelected: (SearchResultItem) -> Unit,
    private val onSearchRetry: () -> Unit,
    private val showHeaderItem: Boolean,
    private val expanded: Boolean,
    private val inputState: SearchInputUiState,
    private val onInputChanged: (String) -> Unit,
    private val onClearInput: () -> Unit,
    private val filtersVisible: Boolean,
    private val filtersState: SearchFiltersUiState,
    private val onFilterChanged: (SearchFilter) -> Unit,
    private val onFilterReset: () -> Unit,
    private val bottomSheetState: BottomSheetState?,
) : (LazyListScope) -> Unit {

    override operator fun invoke(scope: LazyListScope): Unit =
        with(scope) {
            // onClearInput is wired to the header's onSearchClick, and onFilterReset to its
            // onFilterClose, so those header events run these callbacks.
            stickyHeader(
                content = SearchAndFilterContent(
                    showSearchHeader = expanded,
                    searchInput = inputState,
                    onQueryChange = onInputChanged,
                    onSearchClick = onClearInput,
                    showFilterChips = filtersVisible,
                    filters = filtersState,
                    onFilterChange = onFilterChanged,
                    searchResources = resources,
                    onFilterClose = onFilterReset,
                    bottomSheetState = bottomSheetState,
                ) as @Composable LazyItemScope.(Int) -> Unit,
            )

            // The branches are checked in order, so showWelteTro takes priority even when results
            // exist. If no branch matches, nothing follows the header.
            when {
                showWelteTro ->
                    welteTroItems(
                        welteTroState,
                        onWelteTroSelected,
                    )
                !searchUiState.isLoading -> {
                    // A finished search with no results adds exactly one item and no result rows.
                    if (searchUiState.searchResults.isEmpty()) {
                        // The second argument selects the variant of the shared item lambda.
                        item(content = ComposeSwitchLambda(resources, 8) as @Composable LazyItemScope.() -> Unit)
                    } else {
                        // This extra item, built with onSearchRetry and resources, appears only
                        // when showHeaderItem is true and the results are non-empty.
                        if (showHeaderItem) {
                            item(content = ComposeLambdaDispatcher(onSearchRetry, resources, 20) as @Composable LazyItemScope.() -> Unit)
                        }

                        // The rows come from the non-empty result list and share the single
                        // onResultSelected callback.
                        searchResults(
                            searchUiState.searchResults,
                            onResultSelected,
                        )
                    }
                }
            }
        }
}
