/*
 * Builds a station search around a center point, with a radius sized by the distance to an edge
 * point, and passes it to the map search. The selected vehicle decides between charging and gas
 * stations and sets the result limit. For charging searches, the radius also decides whether a
 * high-power filter is added.
 */
package technology.veltenor.cat.navigation.ui.core.data

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

import org.jetbrains.annotations.VisibleForTesting

import technology.veltenor.cat.navigation.domain.Coordinate
import technology.veltenor.cat.navigation.search.model.SearchQuery
import technology.veltenor.cat.navigation.search.model.SearchQueryFilter
import technology.veltenor.cat.navigation.ui.core.configuration.Vehicle
import technology.veltenor.cat.navigation.ui.core.configuration.isChargingStationsSearchAvailable
import technology.veltenor.cat.navigation.ui.core.search.SearchResultItem
import technology.veltenor.cat.navigation.ui.core.utils.LocationUtils
import technology.veltenor.cat.navigation.ui.core.utils.getSelectedVehicle

/**
 * Searches for charging or gas stations around a given center coordinate, up to a given edge coordinate.
 */
class MapSearchInRadiusUseCase @Inject constructor(
        @Named("mapSearchUseCase") private val mapSearchUseCase: SearchUseCase,
        private val vehiclesFlow: StateFlow<List<Vehicle>>
) {

    suspend operator fun invoke(center: Coordinate, edge: Coordinate): Flow<List<SearchResultItem>> {
        // The selected vehicle is read from the vehicles flow at call time.
        val isChargingAvailable = vehiclesFlow.getSelectedVehicle().isChargingStationsSearchAvailable()
        // Ensure we always query at least the minimum search radius
        val searchRadius = LocationUtils.distanceBetween(center, edge)
                .toInt()
                .coerceAtLeast(MIN_CHARGING_OR_FUEL_SEARCH_DISTANCE)
        val stationFilters = mutableListOf<SearchQueryFilter>()

        if (isChargingAvailable) {
            stationFilters.add(SearchQueryFilter.ChargingStation)

            // Thresholds are checked from the largest down, so at most one high-power filter is
            // added: 12000 adds Lvl3, 7000 adds Lvl2, and 3000 adds none.
            if (searchRadius >= 10000) {
                stationFilters.add(SearchQueryFilter.ChargingHighPowerLvl3)
            } else if (searchRadius >= 5000) {
                stationFilters.add(SearchQueryFilter.ChargingHighPowerLvl2)
            }
        } else {
            // Vehicles without charging search get only the gas-station filter, whatever the
            // radius.
            stationFilters.add(SearchQueryFilter.GasStation)
        }

        val maxResults = when {
            isChargingAvailable -> MAX_EV_MAP_RESULTS
            else -> MAX_ICE_MAP_RESULTS
        }

        // The radius is passed as maxDistanceMeters. For example, a distance of 640.7 truncates to
        // 640 and is then raised to 1000.
        val queryInRadius = SearchQuery(
                position = center,
                filters = stationFilters,
                count = maxResults,
                maxDistanceMeters = searchRadius
        )

        return mapSearchUseCase.search(queryInRadius)
    }

}

/**
 * These constants are internal so tests in the module can check the result limits and the minimum
 * radius.
 */
@VisibleForTesting
internal const val MAX_ICE_MAP_RESULTS = 20

@VisibleForTesting
internal const val MAX_EV_MAP_RESULTS = 50

@VisibleForTesting
internal const val MIN_CHARGING_OR_FUEL_SEARCH_DISTANCE = 1000
