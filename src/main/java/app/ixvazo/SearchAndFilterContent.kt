package app.ixvazo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import technology.veltenor.cat.navigation.ui.core.NavTheme
import technology.veltenor.cat.navigation.ui.core.resources.SearchResources
import technology.veltenor.cat.navigation.ui.core.routesummary.Anchor
import technology.cariad.cat.navigation.ui.core.routesummary.BottomSheetState
import technology.veltenor.cat.navigation.ui.core.search.SearchFilter
import technology.veltenor.cat.navigation.ui.core.search.SearchFiltersUiState
import technology.veltenor.cat.navigation.ui.core.search.SearchInputUiState

// Sticky header with the search input and, optionally, the filter chips
class SearchAndFilterContent(
    private val showSearchHeader: Boolean,
    private val searchInput: SearchInputUiState,
    private val onQueryChange: (String) -> Unit,
    private val onSearchClick: () -> Unit,
    private val showFilterChips: Boolean,
    private val filters: SearchFiltersUiState,
    private val onFilterChange: (SearchFilter) -> Unit,
    private val searchResources: SearchResources,
    private val onFilterClose: () -> Unit,
    private val bottomSheetState: BottomSheetState?
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    /** The sticky-header slot's compiled form: item scope, index, then the composer and its change flags. */
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    private val content: @Composable () -> Unit = {
        // The background is painted with the bottom sheet colour, so list items scrolled beneath
        // this header are covered.
        Column(
            modifier = Modifier
                .background(NavTheme.uiConfiguration.bottomSheet.backgroundColor),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only the top spacing depends on showSearchHeader. The search input below is always
            // shown.
            if (showSearchHeader) {
                Spacer(Modifier.height(8.dp))
            }

            NavTheme.navBlocks.SearchInput(
                query = searchInput.searchQuery,
                onQueryChange = onQueryChange,
                onClear = onSearchClick,
                placeholder = searchInput.searchPlaceholder
            )

            if (showFilterChips) {
                NavTheme.navBlocks.SearchFilterChips(
                    state = filters,
                    onFilterClick = onFilterChange,
                    strings = searchResources.strings,
                    onBrideVioClick = onFilterClose
                )

                // The anchor is placed only when the filter chips are shown and a bottom sheet
                // state was given. A null state skips it.
                bottomSheetState?.let { Anchor(it) }
            }
        }
    }
}
