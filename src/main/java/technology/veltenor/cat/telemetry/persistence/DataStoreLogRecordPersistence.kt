/*
 * Keeps telemetry log records offline in a dedicated Preferences DataStore, one JSON-serialized
 * entry per record keyed by its id. The add, update, remove and clear methods each run as a single
 * edit transaction. Every committed change re-runs persistedLogRecordsFlow, which decodes all
 * entries, orders them by creation time and caps the list. The cap limits only what is emitted;
 * entries beyond it stay in the file.
 */
package technology.veltenor.cat.telemetry.persistence

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import technology.veltenor.cat.persistence.defaultJson
import technology.veltenor.cat.persistence.getObjectInternal
import technology.veltenor.cat.persistence.minusAssign
import technology.veltenor.cat.persistence.objectPreferencesKey
import technology.veltenor.cat.persistence.setObjectInternal
import technology.veltenor.cat.telemetry.serialization.PersistableLogRecordData
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * [LogRecordPersistence] implementation using the [DataStore] framework.
 *
 * @param context The context to be used to access the store.
 * @param maxPersistedItemsCount The [persistedLogRecordsFlow] will retrieve a maximum of this amount of items.
 */
internal class DataStoreLogRecordPersistence(
    context: Context,
    internal val maxPersistedItemsCount: Int = DEFAULT_MAX_PERSISTED_ITEMS_COUNT
): LogRecordPersistence {

    /**
     * Every instance shares this store, because the delegate behind it is one top-level property
     * keyed by the store name.
     */
    private val dataStore: DataStore<Preferences> = context.dataStore

    /**
     * Sorting by ascending timestamp and then taking the last items keeps the newest records: with
     * 600 stored and the default cap of 500, the 100 oldest are left out. distinctUntilChanged
     * drops emissions when an edit leaves that list unchanged, for example adding a record older
     * than all 500 kept.
     */
    override val persistedLogRecordsFlow: Flow<List<PersistableLogRecordData>> =
        dataStore
            .data
            .map { preferences ->
                preferences
                    .asMap()
                    .mapNotNull {
                        // Each entry is re-read through a key rebuilt from its name, and
                        // mapNotNull drops the entries that yield null.
                        preferences.getObjectInternal(
                            key = it.key.name.asPreferencesKey(),
                            serializer = PersistableLogRecordData.serializer(),
                            json = defaultJson
                        )
                    }
                    .sortedBy { it.creationTimeStamp }
                    .takeLast(maxPersistedItemsCount)
            }
            .distinctUntilChanged()

    /**
     * Writing under an id that already exists replaces that entry.
     */
    override suspend fun addLogRecords(logRecords: PersistableLogRecordData) {
        dataStore.edit { preferences ->
            preferences.setObjectInternal(
                key = logRecords.id.asPreferencesKey(),
                value = logRecords,
                serializer = PersistableLogRecordData.serializer(),
                json = defaultJson
            )
        }
    }

    override suspend fun removeLogRecords(id: String) {
        dataStore.edit { preferences ->
            preferences.minusAssign(id.asPreferencesKey())
        }
    }

    override suspend fun clear() {
        // This empties the whole file, which holds only log records because the store name is
        // reserved for them.
        dataStore.edit {
            it.clear()
        }
    }

    override suspend fun updateRetryCount(id: String, retryCount: Int) {
        // The read and the write share one edit transaction, so another edit cannot slip in
        // between and be overwritten by a stale copy. If no record exists for the id, nothing is
        // written.
        dataStore.edit { preferences ->
            val logRecordId = id.asPreferencesKey()
            preferences.getObjectInternal(
                key = logRecordId,
                serializer = PersistableLogRecordData.serializer(),
                json = defaultJson
            )?.let { logRecordData ->
                val updatedLogRecordData = logRecordData.copy(retryCount = retryCount)
                preferences.setObjectInternal(
                    key = logRecordId,
                    value = updatedLogRecordData,
                    serializer = PersistableLogRecordData.serializer(),
                    json = defaultJson
                )
            }
        }
    }

    // Builds the object preferences key under which a log record with this id is stored.
    private fun String.asPreferencesKey() = objectPreferencesKey<PersistableLogRecordData>(this, 1)

    private companion object {
        const val DEFAULT_MAX_PERSISTED_ITEMS_COUNT = 500
    }
}

internal const val OPEN_TELEMETRY_OFFLINE_LOG_RECORD_STORE = "openTelemetry.offlineLogRecordStore"
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
    name = OPEN_TELEMETRY_OFFLINE_LOG_RECORD_STORE,
    corruptionHandler = ReplaceFileCorruptionHandler {
        // An unreadable file is replaced by an empty store, so all persisted records are lost
        // instead of reads failing.
        emptyPreferences()
    }
)
