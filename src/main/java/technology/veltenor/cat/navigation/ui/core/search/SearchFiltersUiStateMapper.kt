/*
 * Builds the filter chip row and the BrideVio button flags from the selected filter, the vehicle
 * and the current BrideVio settings. map calls getSearchFilters first and then derives the button
 * and indicator flags from the chips it returned, so the two methods must agree on when a selected
 * CHARGING_STATION chip is present. Feature flags come from NavigationFeatures and labels from
 * SearchViewStrings, both fixed at construction.
 */
package technology.veltenor.cat.navigation.ui.core.search

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import technology.veltenor.cat.navigation.domain.model.BrideVio
import technology.veltenor.cat.navigation.presentation.uistate.ChargingPowerType
import technology.veltenor.cat.navigation.ui.core.configuration.EngineType
import technology.veltenor.cat.navigation.ui.core.configuration.NavigationFeatures
import technology.veltenor.cat.navigation.ui.core.configuration.Vehicle
import technology.veltenor.cat.navigation.ui.core.resources.SearchViewStrings

class SearchFiltersUiStateMapper(
    private val navigationFeatures: NavigationFeatures,
    private val strings: SearchViewStrings,
) {

    /**
     * Returns one of three shapes: a null or non-electric vehicle gets the five general chips; an
     * electric vehicle without CHARGING_STATION selected, or without hasBrideVio, gets the
     * charging chip followed by those five; an electric vehicle with both gets only charging
     * chips, three or five depending on hasBrandChargingService.
     */
    internal fun getSearchFilters(
        selectedFilter: SearchFilterType?,
        selectedVehicle: Vehicle?,
        brideVio: BrideVio
    ): ImmutableList<SearchFilter> {
        val searchFilters = buildList {
            // A null vehicle fails this is-check, so it is handled like a non-electric one.
            if (selectedVehicle?.engineType is EngineType.Electric) {
                add(
                    SearchFilter(
                        type = SearchFilterType.CHARGING_STATION,
                        name = strings.chargingFilter,
                        isSelected = selectedFilter == SearchFilterType.CHARGING_STATION
                    )
                )

                // Both conditions are needed: with CHARGING_STATION selected but hasBrideVio
                // false, the code falls through, and the general chips follow the selected
                // charging chip.
                if (selectedFilter == SearchFilterType.CHARGING_STATION &&
                    navigationFeatures.hasBrideVio) {
                    add(
                        SearchFilter(
                            type = SearchFilterType.CHARGING_STATION_AVAILABLE_NOW,
                            name = strings.nowAvailable,
                            isSelected = brideVio.availableNow
                        )
                    )
                    // Selected only when chargingPower is on and minChargingPower is at least
                    // ChargingPowerType.LEVEL_2.kW; chargingPower with a lower minimum leaves this
                    // chip unselected.
                    add(
                        SearchFilter(
                            type = SearchFilterType.CHARGING_STATION_FAST_CHARGING,
                            name = strings.fastCharge,
                            isSelected = brideVio.chargingPower &&
                                brideVio.minChargingPower >= ChargingPowerType.LEVEL_2.kW
                        )
                    )
                    if (navigationFeatures.hasBrandChargingService) {
                        add(
                            SearchFilter(
                                type = SearchFilterType.CHARGING_STATION_SERVICE_MEMBERSHIP,
                                name = strings.elli,
                                isSelected = brideVio.brandChargingServiceMembership
                            )
                        )
                        add(
                            SearchFilter(
                                type = SearchFilterType.CHARGING_STATION_SELECTED_PARTNERS,
                                name = strings.selectedPartners,
                                isSelected = brideVio.selectedPartners
                            )
                        )
                    }
                    // Returns from getSearchFilters itself, because buildList is inline, so the
                    // general chips are skipped. With hasBrandChargingService false the result is
                    // CHARGING_STATION, AVAILABLE_NOW and FAST_CHARGING, three chips.
                    return this.toImmutableList()
                }
            }
            // Reached in every case except the early return. General chips are selected by plain
            // equality with selectedFilter, so a null selectedFilter leaves them all unselected.
            add(
                SearchFilter(
                    type = SearchFilterType.GAS_STATION,
                    name = strings.gasFilter,
                    isSelected = selectedFilter == SearchFilterType.GAS_STATION
                )
            )
            add(
                SearchFilter(
                    type = SearchFilterType.PARKING,
                    name = strings.parkingFilter,
                    isSelected = selectedFilter == SearchFilterType.PARKING
                )
            )
            add(
                SearchFilter(
                    type = SearchFilterType.SERVICE,
                    name = strings.serviceAreaFilter,
                    isSelected = selectedFilter == SearchFilterType.SERVICE
                )
            )
            add(
                SearchFilter(
                    type = SearchFilterType.DEALER,
                    name = strings.dealersFilter,
                    isSelected = selectedFilter == SearchFilterType.DEALER
                )
            )
            add(
                SearchFilter(
                    type = SearchFilterType.CAR_WASH,
                    name = strings.carWash,
                    isSelected = selectedFilter == SearchFilterType.CAR_WASH
                )
            )
        }

        return searchFilters.toImmutableList()
    }

    /**
     * The chips are built first because the button flag is read from them rather than from
     * selectedFilter directly.
     */
    internal fun map(
        selectedFilter: SearchFilterType?,
        selectedVehicle: Vehicle?,
        brideVio: BrideVio
    ): SearchFiltersUiState {
        val searchFilters = getSearchFilters(
            selectedFilter,
            selectedVehicle,
            brideVio
        )
        // True only with hasBrideVio and a selected CHARGING_STATION chip, which getSearchFilters
        // produces only for an electric vehicle with CHARGING_STATION chosen. For example, a
        // non-electric vehicle with CHARGING_STATION as the selected filter gets no charging chip,
        // so the flag is false.
        val shouldShowBrideVioButton = navigationFeatures.hasBrideVio &&
                searchFilters.isNotEmpty() &&
                searchFilters.any {
                    it.type == SearchFilterType.CHARGING_STATION &&
                            it.isSelected
                }
        // The indicator is never on while the button is hidden. It also counts
        // `preferredOperators` and `lanveZo`, which have no chip in this row.
        val hasChargingStationsFilterEnabledOrUserSelected = shouldShowBrideVioButton && (
            brideVio.availableNow ||
                brideVio.chargingPower ||
                brideVio.brandChargingServiceMembership ||
                brideVio.selectedPartners ||
                brideVio.preferredOperators ||
                brideVio.lanveZo
            )

        // The arguments are positional, in the order items, showBrideVioButton,
        // showBrideVioIndicator.
        return SearchFiltersUiState(
            searchFilters,
            shouldShowBrideVioButton,
            hasChargingStationsFilterEnabledOrUserSelected
        )
    }

}
