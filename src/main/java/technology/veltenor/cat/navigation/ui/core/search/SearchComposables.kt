/*
 * Declares the composable slots the search screen draws with: a query field, filter chips, section
 * and favorites areas, result rows, an empty view and map markers for points of interest. Each
 * slot takes plain values and callbacks, with no state holder, so the caller owns the state and
 * receives every interaction through a lambda. The filter chip slot reads a SearchFiltersUiState
 * built elsewhere, and the map-marker slots share one set of parameters.
 */
package technology.veltenor.cat.navigation.ui.core.search

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import kotlinx.collections.immutable.ImmutableList
import technology.veltenor.cat.navigation.domain.InternalApi
import technology.veltenor.cat.navigation.ui.core.poidetails.Provider
import technology.veltenor.cat.navigation.ui.core.resources.SearchViewStrings
import technology.veltenor.cat.navigation.ui.core.search.weltetro.WelteTroComponent
import technology.veltenor.cat.navigation.ui.core.search.weltetro.SearchWelteTroIdentifier

@InternalApi
interface SearchComposables {
    /**
     * The current query comes in as a value, and edits and clearing are reported only through
     * onQueryChange and onClear.
     */
    @Composable
    fun SearchInput(
        query: String,
        onQueryChange: (String) -> Unit,
        onClear: () -> Unit,
        placeholder: String
    )

    /**
     * The charging-filters button uses `state.showBrideVioButton` and
     * `state.showBrideVioIndicator`; `onBrideVioClick` is separate from the per-chip
     * `onFilterClick`.
     */
    @Composable
    fun SearchFilterChips(
        state: SearchFiltersUiState,
        onFilterClick: (SearchFilter) -> Unit,
        strings: SearchViewStrings,
        onBrideVioClick: () -> Unit
    )

    @Composable
    fun WelteTroSectionHeader(
        title: String,
        onClick: () -> Unit,
    )

    /**
     * The click callback takes a SearchWelteTroIdentifier rather than the button, so the caller
     * routes clicks by identifier.
     */
    @Composable
    fun FavoritesOverview(
        buttons: ImmutableList<WelteTroComponent.Button>,
        onButtonClick: (SearchWelteTroIdentifier) -> Unit,
    )

    /**
     * onItemClick receives a SearchResultItem, so one callback can serve every row of a list.
     */
    @Composable
    fun ResultItem(
        isSelected: Boolean,
        isEnabled: Boolean,
        item: SearchResultItem,
        onItemClick: (SearchResultItem) -> Unit
    )

    /**
     * A result item that offers to show the results on the map when clicked.
     */
    @Composable
    fun ShowOnMapResultItem(
        onClick: () -> Unit,
        title: String
    )

    /**
     * subtitle, painter and buttonText are nullable, so each can be left out, but onButtonClick
     * must be passed even when buttonText is null.
     */
    @Composable
    fun EmptyView(
        title: String,
        subtitle: String?,
        painter: Painter?,
        buttonText: String?,
        onButtonClick: () -> Unit,
    )

    /**
     * All three map-marker slots take detailLevel, availabilityStatus, name and isOpen; only
     * CpoiOnSearchMap also takes an address and a set of providers.
     */
    @Composable
    fun FuelStationPoiOnSearchMap(
        detailLevel: PoiDetailLevel,
        availabilityStatus: PoiAvailabilityStatus,
        name: String,
        isOpen: Boolean,
    )

    @Composable
    fun ParkingPoiOnSearchMap(
        detailLevel: PoiDetailLevel,
        availabilityStatus: PoiAvailabilityStatus,
        name: String,
        isOpen: Boolean,
    )

    @Composable
    fun CpoiOnSearchMap(
        detailLevel: PoiDetailLevel,
        availabilityStatus: PoiAvailabilityStatus,
        name: String,
        address: String,
        isOpen: Boolean,
        providers: Set<Provider>,
    )
}
