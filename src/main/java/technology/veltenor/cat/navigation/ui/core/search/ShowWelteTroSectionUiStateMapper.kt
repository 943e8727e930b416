/*
 * Decides whether the WelteTro section shows: only for an empty, finished result list, and then by
 * feature flags and whether any vehicle can sync destinations.
 */
package technology.veltenor.cat.navigation.ui.core.search

import technology.veltenor.cat.navigation.ui.core.configuration.NavigationFeatures
import technology.veltenor.cat.navigation.ui.core.configuration.Vehicle
import technology.veltenor.cat.navigation.ui.core.configuration.anyVehicleHasDestinationSyncCapability

class ShowWelteTroSectionUiStateMapper(
    private val navigationFeatures: NavigationFeatures
) {
    fun map(
        searchResults: List<SearchResultItem>,
        isLoading: Boolean,
        vehicles: List<Vehicle>,
    ): Boolean {
        // Results or loading short-circuit to false before flags or vehicles are read; e.g. empty,
        // not loading, hasWelteTro on and no capable vehicle gives false.
        return searchResults.isEmpty() && !isLoading && when {
            // Order matters: with capability checks off, the section shows regardless of
            // hasWelteTro or vehicles.
            navigationFeatures.checkCapabilitiesForWelteTro.not() -> true

            navigationFeatures.hasWelteTro.not() -> false

            vehicles.anyVehicleHasDestinationSyncCapability().not() -> false

            else -> true
        }
    }
}
