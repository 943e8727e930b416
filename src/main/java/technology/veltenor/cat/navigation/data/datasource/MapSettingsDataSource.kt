package technology.veltenor.cat.navigation.data.datasource

import kotlinx.coroutines.flow.Flow
import technology.veltenor.cat.navigation.domain.model.MapSettings

/**
 * Data source for persistent map settings.
 */
interface MapSettingsDataSource {
    /**
     * returns the current map settings
     */
    fun getFlow(): Flow<MapSettings>

    /**
     * update [MapSettings] with new values
     */
    suspend fun update(updatedMapSettings: MapSettings)

    /**
     * clear the cached map settings
     */
    suspend fun clear()
}
