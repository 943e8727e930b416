/*
 * Keeps span batches in a Preferences DataStore, one entry per batch keyed by its id, and exposes
 * them as a flow. Each write runs inside dataStore.edit, so adding, removing, updating a retry
 * count or clearing each happens as one transaction. Reads go from dataStore.data through
 * SpansFlow, which decodes, sorts and caps every snapshot. distinctUntilChanged then drops lists
 * equal to the previous one.
 */
package technology.veltenor.cat.telemetry.persistence

import android.content.Context
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import technology.veltenor.cat.persistence.defaultJson
import technology.veltenor.cat.persistence.getObjectInternal
import technology.veltenor.cat.persistence.minusAssign
import technology.veltenor.cat.persistence.objectPreferencesKey
import technology.veltenor.cat.persistence.setObjectInternal
import technology.veltenor.cat.telemetry.serialization.PersistableSpanData
import android.util.Log
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * maxPersistedItemsCount only limits what the flow emits. addSpans never trims the store, so with
 * a cap of 500 and 502 stored batches, the two oldest stay on disk but are left out of the emitted
 * list.
 */
class DataStoreSpanPersistence(
    context: Context,
    internal val maxPersistedItemsCount: Int = DEFAULT_MAX_PERSISTED_ITEMS_COUNT,
) : SpanPersistence {
    companion object {
        @Deprecated(
            "The maximum of offline span data held in memory. If this value is exceeded, the date with " +
                "the lowest creation date stamp will be removed from the collection. Will be removed " +
                "in the next major release.",
            ReplaceWith("SpanPersistenceConfig.DEFAULT_MAX_PERSISTED_ITEMS_COUNT"),
        )
        const val DEFAULT_MAX_PERSISTED_ITEMS_COUNT = 500
    }

    /**
     * Every instance of this class reads and writes the same store, the one named
     * OPEN_TELEMETRY_OFFLINE_EVENT_STORE.
     */
    private val dataStore = context.dataStore

    /**
     * An edit that leaves the decoded, capped list equal is not emitted again. For example,
     * rewriting a retry count with the value it already has produces no new emission.
     */
    override val persistedSpansFlow =
        SpansFlow(dataStore.data, this)
            .distinctUntilChanged()

    /**
     * The key comes from spans.id, so adding a batch whose id is already stored replaces the
     * earlier batch.
     */
    override suspend fun addSpans(spans: PersistableSpanData) {
        dataStore.edit { preferences ->
            preferences.setObjectInternal(
                key = objectPreferencesKey(spans.id, 1),
                serializer = PersistableSpanData.serializer(),
                json = defaultJson,
                value = spans,
            )
        }
    }

    /**
     * If no entry exists for this id, the edit leaves the preferences unchanged.
     */
    override suspend fun removeSpans(id: String) {
        dataStore.edit { preferences ->
            preferences.minusAssign(
                key = objectPreferencesKey<PersistableSpanData>(id, 1),
            )
        }
    }

    override suspend fun updateRetryCount(
        id: String,
        retryCount: Int,
    ) {
        // Reading and rewriting inside one edit keeps any other edit from landing in between. If
        // the id is missing, return@edit leaves the store untouched and no new entry is created.
        dataStore.edit { preferences ->
            val stored =
                preferences.getObjectInternal(
                    key = objectPreferencesKey(id, 1),
                    serializer = PersistableSpanData.serializer(),
                    json = defaultJson,
                ) ?: return@edit

            preferences.setObjectInternal(
                key = objectPreferencesKey(id, 1),
                serializer = PersistableSpanData.serializer(),
                json = defaultJson,
                value = stored.copy(retryCount = retryCount),
            )
        }
    }

    /**
     * This removes every key in the store, not only span entries.
     */
    override suspend fun clear() {
        dataStore.edit { preferences ->
            preferences.clear()
        }
    }
}

const val OPEN_TELEMETRY_OFFLINE_EVENT_STORE = "openTelemetry.offlineEventStore"

private val Context.dataStore by preferencesDataStore(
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
