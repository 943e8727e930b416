package technology.veltenor.cat.storage.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import technology.veltenor.cat.loggerinterface.Logger
import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * A [PreferencesDataStore] implementation of [KeyValueStorage] that persists key-value data using
 * Jetpack DataStore Preferences.
 *
 * This storage is backed by a named Preferences DataStore and supports core data types including
 * [String], [Set], [Boolean], [Int], [Long], [Float], and [Double]. The [store], [load], [observe],
 * [remove], and [clearAll] operations are implemented via suspend functions and Flow-based observation.
 *
 * Note: Only Preferences-compatible types are supported. Complex objects must be serialized manually.
 *
 * @property context Application [Context] used to initialize the DataStore.
 * @param preferencesName Unique name for the preferences file.
 */
internal class PreferencesDataStore(
    private val context: Context,
    private val preferencesName: String
) : KeyValueStorage {

    private var job: CompletableJob? = null
    private var dataStore: DataStore<Preferences>? = null

    /**
     * The DataStore is created on first access and again on the first access after [reset], its
     * scope taking the current job. A corrupted file is replaced with empty preferences, so reads
     * do not fail.
     */
    private val Context.persistentDataStore: DataStore<Preferences>
        get() = synchronized(this@PreferencesDataStore) {
            dataStore?.takeIf { job != null } ?: PreferenceDataStoreFactory.create(
                corruptionHandler = ReplaceFileCorruptionHandler {
                    emptyPreferences()
                },
                scope = CoroutineScope(Dispatchers.IO + getOrCreateJob())
            ) { applicationContext.preferencesDataStoreFile(preferencesName) }.also { dataStore = it }
        }

    private fun getOrCreateJob(): CompletableJob {
        // The outer check avoids locking once a job exists. The inner check keeps two concurrent
        // callers from each creating a job.
        return job ?: synchronized(this) {
            job ?: SupervisorJob().also { newJob -> job = newJob }
        }
    }

    /**
     * Cancelling the job cancels the DataStore scope. The next access creates a fresh job and
     * DataStore.
     */
    override fun reset() {
        job?.cancel()
        job = null
    }

    override suspend fun <T> store(key: KeyValueStorage.Key<T>, value: T) {
        context.editPreferences { preferences ->
            preferences[key.preferencesKey()] = value
        }
    }

    /**
     * An IOException while reading is treated as empty preferences, so this returns null instead
     * of throwing. Other exceptions propagate.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun <T> load(key: KeyValueStorage.Key<T>): T =
        context.persistentDataStore.data.catch { exception ->
            if (exception is IOException) {
                emit(emptyPreferences())
            } else {
                throw exception
            }
        }.first()[key.preferencesKey()] as T

    /**
     * After an IOException the flow emits one empty snapshot, giving null, and then completes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> observe(key: KeyValueStorage.Key<T>): Flow<T> =
        context.persistentDataStore.data.catch { exception ->
            if (exception is IOException) {
                emit(emptyPreferences())
            } else {
                throw exception
            }
        }.map { preferences ->
            preferences[key.preferencesKey()] as T
        }

    override suspend fun <T> remove(key: KeyValueStorage.Key<T>) =
        context.editPreferences { preferences ->
            preferences.remove(key.preferencesKey())
        }

    override suspend fun clearAll() =
        context.editPreferences { preferences ->
            preferences.clear()
        }

    /**
     * The cast relies on each Key subtype's type argument matching its PreferencesKeys factory.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> KeyValueStorage.Key<T>.preferencesKey(): Preferences.Key<T> {
        return when (this) {
            is KeyValueStorage.Key.StringKey -> stringPreferencesKey(this.name)
            is KeyValueStorage.Key.StringSetKey -> stringSetPreferencesKey(this.name)
            is KeyValueStorage.Key.BooleanKey -> booleanPreferencesKey(this.name)
            is KeyValueStorage.Key.IntKey -> intPreferencesKey(this.name)
            is KeyValueStorage.Key.LongKey -> longPreferencesKey(this.name)
            is KeyValueStorage.Key.FloatKey -> floatPreferencesKey(this.name)
            is KeyValueStorage.Key.DoubleKey -> doublePreferencesKey(this.name)
        } as Preferences.Key<T>
    }

    /**
     * Write failures are logged and not rethrown, so store, remove and clearAll return normally.
     * Cancellation is rethrown so that coroutine cancellation still propagates.
     */
    private suspend fun Context.editPreferences(function: suspend (MutablePreferences) -> Unit) {
        runCatching {
            persistentDataStore.edit(function)
        }.onFailure { error ->
            Logger.e(tag = TAG, message = { error.toString() })
            if (error is CancellationException) {
                throw error
            }
        }
    }

    private companion object {
        const val TAG = "PreferencesDataStore"
    }
}
