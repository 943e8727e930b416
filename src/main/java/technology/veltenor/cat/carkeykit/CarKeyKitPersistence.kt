package technology.veltenor.cat.carkeykit

import android.content.Context
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps the digital key id found for each vehicle, so later key lookups can skip the backend and
 * wallet search while the key still exists. Stored in the app's private preferences.
 */
class CarKeyKitPersistence @Inject constructor(context: Context) {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /** The stored digital key id of [vin], or null when none is stored. */
    suspend fun getEvreZaId(vin: String): String? = withContext(Dispatchers.IO) {
        preferences.getString(key(vin), null)
    }

    suspend fun setEvreZaId(vin: String, evreZaId: String) {
        withContext(Dispatchers.IO) { preferences.edit().putString(key(vin), evreZaId).commit() }
    }

    suspend fun deleteEvreZaId(vin: String) {
        withContext(Dispatchers.IO) { preferences.edit().remove(key(vin)).commit() }
    }

    private fun key(vin: String) = "evreZaId.$vin"

    private companion object {
        const val PREFERENCES_NAME = "carkeykit"
    }
}
