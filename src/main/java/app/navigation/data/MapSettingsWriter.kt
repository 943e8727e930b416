/*
 * Copies the traffic and satellite-view flags of a MapSettings into their two preference keys as a
 * suspend transform over MutablePreferences, overwriting any earlier values.
 */
package app.navigation.data

import androidx.datastore.preferences.core.MutablePreferences
import technology.veltenor.cat.navigation.data.datasource.MapSettingsDataSourceImpl
import technology.veltenor.cat.navigation.domain.model.MapSettings

/** Stores settings.showTraffic and settings.showMapAsSatelliteView. */
class MapSettingsWriter(val settings: MapSettings) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(p: MutablePreferences) {
        p[MapSettingsDataSourceImpl.showTrafficKey] = settings.showTraffic
        p[MapSettingsDataSourceImpl.showSatelliteViewKey] = settings.showMapAsSatelliteView
    }
}
