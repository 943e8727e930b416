@file:JvmName("DataStoreSpanPersistenceKt")

package technology.veltenor.cat.telemetry.persistence

import android.content.Context
import android.util.Log
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * This is the store's file name. Changing it opens a different file and leaves earlier spans
 * unread.
 */
const val OPEN_TELEMETRY_OFFLINE_EVENT_STORE = "openTelemetry.offlineEventStore"

/**
 * The delegate is top level so there is only one DataStore per file, since several active
 * instances on one file fail at runtime.
 */
internal val Context.dataStore by preferencesDataStore(
    name = OPEN_TELEMETRY_OFFLINE_EVENT_STORE,
    corruptionHandler =
        ReplaceFileCorruptionHandler(
            // If the collection is lost, it can no longer be assumed that all spans
            // that have been previously previously stored in the collection have
            // been sent.
            // Try to restart from an empty collection and log a warning.
            produceNewData = { ex ->
                Log.w(
                    "DataStoreSpanPersistence",
                    "OpenTlemetry offline span collection replaced: ${ex.message}"
                )
                emptyPreferences()
            }
        )
    )
