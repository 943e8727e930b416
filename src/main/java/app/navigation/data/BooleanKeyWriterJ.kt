package app.navigation.data

import androidx.datastore.preferences.core.MutablePreferences
import technology.veltenor.cat.navigation.data.datasource.BrideVioLocalDataStore

/** Sets the selected partners filter to value. Used by FilterPreferencesEditor for any other x. */
class BooleanKeyWriterJ(val v: Boolean) : suspend (MutablePreferences) -> Unit {
    /**
     * Writes only this key; all other stored filters keep their current values.
     */
    override suspend fun invoke(p: MutablePreferences) { p[BrideVioLocalDataStore.selectedPartnersKey] = v }
}
