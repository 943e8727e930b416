/*
 * Copies the two map display flags, traffic and satellite view, from the MapSettings domain model
 * into the map settings UI state.
 */
package technology.veltenor.cat.navigation.presentation.mapper

import javax.inject.Inject
import technology.veltenor.cat.navigation.domain.model.MapSettings
import technology.veltenor.cat.navigation.presentation.uistate.MapSettingsUiState

internal class MapSettingsUiStateMapper @Inject constructor() {

    fun map(mapSettings: MapSettings): MapSettingsUiState {
        return MapSettingsUiState(
            isTrafficEnabled = mapSettings.showTraffic,
            isSatelliteEnabled = mapSettings.showMapAsSatelliteView
        )
    }
}
