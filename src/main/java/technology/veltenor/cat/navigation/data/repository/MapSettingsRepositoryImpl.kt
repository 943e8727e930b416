/*
 * Passes map settings reads and writes straight to a data source, adding only duplicate filtering
 * on the observed flow.
 */
package technology.veltenor.cat.navigation.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import technology.veltenor.cat.navigation.data.datasource.MapSettingsDataSource
import technology.veltenor.cat.navigation.domain.model.MapSettings

internal class MapSettingsRepositoryImpl(private val dataSource: MapSettingsDataSource) :
    MapSettingsRepository {
    /**
     * Each access builds a new flow, and consecutive equal settings are dropped, so collectors see
     * only changes.
     */
    override val flow: Flow<MapSettings>
        get() = dataSource.getFlow().distinctUntilChanged()

    override suspend fun update(mapSettings: MapSettings) {
        dataSource.update(mapSettings)
    }

    override suspend fun clear() {
        dataSource.clear()
    }
}
