/*
 * Declares how map settings are observed as a flow, replaced and cleared, with both writes
 * suspending.
 */
package technology.veltenor.cat.navigation.data.repository

import kotlinx.coroutines.flow.Flow
import technology.veltenor.cat.navigation.domain.model.MapSettings

interface MapSettingsRepository {

    val flow: Flow<MapSettings>

    suspend fun update(mapSettings: MapSettings)

    suspend fun clear()
}
