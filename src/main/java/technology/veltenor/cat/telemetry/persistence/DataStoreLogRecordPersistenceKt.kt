@file:JvmName("DataStoreLogRecordPersistenceKt")

package technology.veltenor.cat.telemetry.persistence

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * Renaming this file name orphans records already persisted under the old name.
 */
internal const val OPEN_TELEMETRY_OFFLINE_LOG_RECORD_STORE = "openTelemetry.offlineLogRecordStore"
/**
 * A corrupted file is replaced by empty preferences, discarding stored records instead of failing
 * reads.
 */
internal val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
    name = OPEN_TELEMETRY_OFFLINE_LOG_RECORD_STORE,
    corruptionHandler = ReplaceFileCorruptionHandler {
        emptyPreferences()
    }
)
