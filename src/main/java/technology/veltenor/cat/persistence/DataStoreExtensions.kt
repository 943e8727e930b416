/*
 * Suspending helpers over a Preferences DataStore that store, read and remove typed objects under
 * ObjectPreferencesKey keys, clear every entry, and read a store's current value. Writes go
 * through edit, which applies each change as one atomic transaction, and reads take the first
 * emission of data.
 */
package technology.veltenor.cat.persistence

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

suspend inline fun <reified T : Any> DataStore<Preferences>.addOrReplaceEntry(
    key: ObjectPreferencesKey<T>,
    value: T
) {
    edit { preferences ->
        preferences.setObject(key, value)
    }
}

@Suppress("unused")
suspend fun DataStore<Preferences>.clear() {
    edit { preferences ->
        preferences.clear()
    }
}

@Suppress("unused")
suspend inline fun <reified T : Any> DataStore<Preferences>.removeEntry(
    key: ObjectPreferencesKey<T>
) {
    edit { preferences ->
        preferences.minusAssign(key)
    }
}

@Suppress("unused")
suspend inline fun <reified T : Any> DataStore<Preferences>.getEntry(key: ObjectPreferencesKey<T>): T? {
    // Gives null when data ends without emitting or when getObject returns null for this key.
    return data.firstOrNull()?.getObject(
        key = key
    )
}

@Suppress("unused")
suspend fun <T> DataStore<T>.read(): T =
    data.first()
