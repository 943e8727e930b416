/*
 * Sets one boolean map setting: takes the first value the repository's flow emits, copies it with
 * the chosen flag changed, and writes the copy back.
 */
package technology.veltenor.cat.navigation.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import technology.veltenor.cat.navigation.data.repository.MapSettingsRepository
import technology.veltenor.cat.navigation.domain.model.MapSettingsValue

class UpdateMapSettingsValueUseCase @Inject constructor(
    private val mapSettingsRepository: MapSettingsRepository
) {
    suspend operator fun invoke(mapSettingsValue: MapSettingsValue, updatedValue: Boolean) {
        val currentValue = mapSettingsRepository.flow.firstOrNull()

        // If the flow completes without emitting, firstOrNull returns null and nothing is written.
        currentValue?.let { mapSettings ->
            mapSettingsRepository.update(
                when (mapSettingsValue) {
                    // This when is an expression, so it must cover every MapSettingsValue
                    // constant.
                    MapSettingsValue.SATELLITE -> mapSettings.copy(showMapAsSatelliteView = updatedValue)
                    MapSettingsValue.TRAFFIC -> mapSettings.copy(showTraffic = updatedValue)
                }
            )
        }
    }
}
