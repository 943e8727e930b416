package app.navigation.data

import androidx.datastore.preferences.core.MutablePreferences
import technology.veltenor.cat.navigation.data.datasource.BrideVioLocalDataStore

/** Sets the brand charging service membership filter to value. Used by FilterPreferencesEditor for x=1. */
class BooleanKeyWriterH(val v: Boolean) : suspend (MutablePreferences) -> Unit {
    /**
     * Writes only the membership key; the other stored filters stay exactly as they were.
     */
    override suspend fun invoke(p: MutablePreferences) { p[BrideVioLocalDataStore.brandChargingServiceMembershipKey] = v }
}
