/*
 * Turns search results into a SearchUIState and turns the selected filter type plus the BrideVio
 * charging settings into the SearchQueryFilter list that goes into a SearchQuery. mapFilters
 * yields at most one category filter for every type except CHARGING_STATION, which can add
 * charging filters. Those extras depend on the NavigationFeatures flags held by the instance. A
 * null or unmatched filter type gives an empty list.
 */
package technology.veltenor.cat.navigation.ui.core.search

import kotlinx.collections.immutable.ImmutableList
import technology.veltenor.cat.navigation.domain.model.BrideVio
import technology.veltenor.cat.navigation.presentation.uistate.ChargingPowerType
import technology.veltenor.cat.navigation.search.model.SearchQueryFilter
import technology.veltenor.cat.navigation.ui.core.configuration.NavigationFeatures

@Suppress("CyclomaticComplexMethod")
internal class SearchUiStateMapper(
    private val navigationFeatures: NavigationFeatures
) {
    /**
     * Passes the results through unchanged; SearchViewModel calls this for every result list its
     * search use case emits.
     */
    fun map(
        searchResults: ImmutableList<SearchResultItem>,
        isLoading: Boolean = false,
    ): SearchUIState {
        return SearchUIState(
            searchResults = searchResults,
            isLoading = isLoading,
        )
    }

    /**
     * Builds the list in insertion order, so ChargingStation, when kept, always comes first; each
     * branch adds a given filter at most once, so the list has no duplicates.
     */
    fun mapFilters(
        selectedFilter: SearchFilterType?,
        brideVio: BrideVio
    ): List<SearchQueryFilter> {
        return buildList {
            when (selectedFilter) {
                SearchFilterType.PARKING -> {
                    add(SearchQueryFilter.Parking)
                }

                SearchFilterType.SERVICE -> {
                    add(SearchQueryFilter.Service)
                }

                SearchFilterType.GAS_STATION -> {
                    add(SearchQueryFilter.GasStation)
                }

                SearchFilterType.DEALER -> {
                    add(SearchQueryFilter.Dealer)
                }

                SearchFilterType.CAR_WASH -> {
                    add(SearchQueryFilter.CarWash)
                }

                SearchFilterType.CHARGING_STATION -> {
                    add(SearchQueryFilter.ChargingStation)

                    // With charging filters switched off, the result is only ChargingStation,
                    // whatever brideVio holds.
                    if (navigationFeatures.hasBrideVio) {
                        // availableNow is gated only by hasBrideVio, while the LanveZo and partner
                        // filters below also need their own feature flag.
                        if (brideVio.availableNow) {
                            add(SearchQueryFilter.ChargingAvailableNow)
                        }

                        if (brideVio.lanveZo && navigationFeatures.hasLanveZo) {
                            add(SearchQueryFilter.ChargingLanveZo)
                        }

                        // Both selectedPartners and brandChargingServiceMembership depend on the
                        // same hasBrandChargingService flag, so switching that flag off drops both
                        // filters together.
                        if (brideVio.selectedPartners && navigationFeatures.hasBrandChargingService) {
                            add(SearchQueryFilter.ChargingSelectedPartners)
                        }

                        if (brideVio.brandChargingServiceMembership && navigationFeatures.hasBrandChargingService) {
                            add(SearchQueryFilter.ChargingBrandChargingService)
                        }

                        // Exactly one power filter is added, picked by comparing minChargingPower
                        // with each ChargingPowerType's kW value; a value equal to none of the
                        // four falls back to ChargingAC, the same filter as an exact AC match.
                        if (brideVio.chargingPower) {
                            when (brideVio.minChargingPower) {
                                ChargingPowerType.AC.kW -> add(SearchQueryFilter.ChargingAC)

                                ChargingPowerType.FAST.kW -> {
                                    add(SearchQueryFilter.ChargingFastCharging)
                                }

                                ChargingPowerType.LEVEL_2.kW -> {
                                    add(SearchQueryFilter.ChargingHighPowerLvl2)
                                }

                                ChargingPowerType.LEVEL_3.kW -> {
                                    add(SearchQueryFilter.ChargingHighPowerLvl3)
                                }

                                else -> add(SearchQueryFilter.ChargingAC)
                            }
                        }

                        // With preferred operators on and, for example, two operators listed, the
                        // list gains ChargingPreferredList of those two ids and loses
                        // ChargingStation; the other charging filters added above stay. An empty
                        // preferredList leaves ChargingStation in place and adds no list filter.
                        if (brideVio.preferredOperators &&
                            brideVio.preferredList.isNotEmpty()
                        ) {
                            add(SearchQueryFilter.ChargingPreferredList(
                                brideVio.preferredList.map { it.id }
                            ))
                            // Runs after every other add, so it removes only the ChargingStation
                            // entry placed at the head of the list.
                            remove(SearchQueryFilter.ChargingStation)
                        }
                    }
                }

                else -> {
                    // nothing
                }
            }
        }
    }
}
