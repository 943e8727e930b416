/*
 * Hands out the map settings repository's flow as is, adding no filtering or mapping, so
 * collectors receive MapSettings values exactly as the repository emits them.
 */
package technology.veltenor.cat.navigation.domain.usecase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import technology.veltenor.cat.navigation.data.repository.MapSettingsRepository
import technology.veltenor.cat.navigation.domain.model.MapSettings

internal class GetMapSettingsFlowUseCase @Inject constructor(
    private val mapSettingsRepository: MapSettingsRepository
) {

    operator fun invoke(): Flow<MapSettings> =
        mapSettingsRepository.flow
}
