package app.navigation.data

import androidx.datastore.preferences.core.MutablePreferences
import technology.veltenor.cat.navigation.data.datasource.BrideVioLocalDataStore

/** Sets the available-now filter to value. Used by FilterPreferencesEditor for x=0. */
class BooleanKeyWriterE(val v: Boolean) : suspend (MutablePreferences) -> Unit {
    /**
     * Writes only this key; all other stored filters keep their current values.
     */
    override suspend fun invoke(p: MutablePreferences) { p[BrideVioLocalDataStore.availableNowKey] = v }
}
