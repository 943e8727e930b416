/*
 * Persists two map display flags, traffic and satellite view, in a Preferences DataStore and
 * exposes them as a MapSettings flow. Reads go through a single mapped flow that is built once per
 * instance from the store's data. Each stored snapshot is converted with false as the default for
 * any absent key. Writes and resets run on the IO dispatcher, and each one sets both keys in one
 * edit.
 */
package technology.veltenor.cat.navigation.data.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import technology.veltenor.cat.navigation.domain.model.MapSettings

class MapSettingsDataSourceImpl(
	private val mapSettingsStore: DataStore<Preferences>,
	private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : MapSettingsDataSource {

	companion object {
		internal val showTrafficKey = booleanPreferencesKey(name = "SHOW_TRAFFIC")
		internal val showSatelliteViewKey = booleanPreferencesKey(name = "SHOW_MAP_AS_SATELLITE_VIEW")
	}

	private val settingsFlow = mapSettingsStore.data.map {
		toMapSettings(it)
	}

	private fun toMapSettings(preferences: Preferences): MapSettings {
		return MapSettings(
			showTraffic = preferences[showTrafficKey] ?: false,
			showMapAsSatelliteView = preferences[showSatelliteViewKey] ?: false
		)
	}

	override fun getFlow(): Flow<MapSettings> {
		return settingsFlow
	}

	override suspend fun update(updatedMapSettings: MapSettings): Unit = withContext(ioDispatcher) {
		mapSettingsStore.edit { preferences ->
			preferences[showTrafficKey] = updatedMapSettings.showTraffic
			preferences[showSatelliteViewKey] = updatedMapSettings.showMapAsSatelliteView
		}
	}

	/**
	 * Clearing writes explicit false values rather than removing the keys, which reads back the
	 * same as an empty store.
	 */
	override suspend fun clear(): Unit = withContext(ioDispatcher) {
		mapSettingsStore.edit { preferences ->
			preferences[showTrafficKey] = false
			preferences[showSatelliteViewKey] = false
		}
	}
}
