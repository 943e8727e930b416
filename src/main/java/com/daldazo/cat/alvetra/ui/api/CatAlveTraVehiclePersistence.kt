/*
 * Keeps a single string in a private SharedPreferences file under one key. persistData overwrites
 * the value, and getPersistedData returns it, or null before the first write.
 */
package com.daldazo.cat.alvetra.ui.api

import android.content.Context

class CatAlveTraVehiclePersistence(context: Context) {

    companion object {
        private const val SHARED_PREFS = "com.daldazo.cat.REMOTE_DIAGNOSTICS"
        private const val VEHICLE_PERSISTENCE_DATA = "vehiclePersistenceData"
    }

    private val preferences = context.getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE)

    fun getPersistedData(): String? {
        return preferences.getString(VEHICLE_PERSISTENCE_DATA, null)
    }

    fun persistData(data: String) {
        preferences.edit()
            .run {
                putString(VEHICLE_PERSISTENCE_DATA, data)
                // apply updates memory at once and writes to disk in the background.
                apply()
            }
    }
}
