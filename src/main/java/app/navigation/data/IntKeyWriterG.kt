package app.navigation.data

import androidx.datastore.preferences.core.MutablePreferences
import technology.veltenor.cat.navigation.data.datasource.BrideVioLocalDataStore

/** Sets the minimum charging power (Int) to value. */
class IntKeyWriterG(val v: Int) : suspend (MutablePreferences) -> Unit {
    /**
     * Writes only the minimum power key; the Boolean charging power key is untouched.
     */
    override suspend fun invoke(p: MutablePreferences) { p[BrideVioLocalDataStore.minChargingPowerKey] = v }
}
