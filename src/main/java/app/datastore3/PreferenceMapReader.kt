/*
 * Reads one preferences snapshot from the storage and returns it as a key-to-value map, falling
 * back to CollectionUtils2.emptyMap() when the data flow emits nothing.
 */
package app.datastore3

import androidx.datastore.preferences.core.Preferences
import app.collections.CollectionUtils as CollectionUtils2
import com.google.firebase.datastorage.JavaDataStorage
import kotlinx.coroutines.flow.firstOrNull

class PreferenceMapReader(private val storage: JavaDataStorage) {
    suspend operator fun invoke(): Map<Preferences.Key<*>, Any> {
        return storage.e.data
            .firstOrNull()
            ?.asMap()
            ?: CollectionUtils2.emptyMap()
    }
}
