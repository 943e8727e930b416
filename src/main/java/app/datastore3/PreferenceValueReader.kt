/*
 * Returns the value for one typed key from the first emitted preferences snapshot, or the default
 * when the key is absent or no snapshot is emitted.
 */
package app.datastore3

import androidx.datastore.preferences.core.Preferences
import com.google.firebase.datastorage.JavaDataStorage
import kotlinx.coroutines.flow.firstOrNull

class PreferenceValueReader<T>(private val storage: JavaDataStorage, private val key: Preferences.Key<T>, private val defaultValue: T) {
    suspend operator fun invoke(): T {
        return storage.e.data
            .firstOrNull()
            ?.get(key)
            ?: defaultValue
    }
}
