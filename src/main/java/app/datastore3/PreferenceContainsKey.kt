/*
 * Reports whether a key is present in the first preferences snapshot the storage's data flow
 * emits, returning false when the flow completes without emitting.
 */
package app.datastore3

import androidx.datastore.preferences.core.Preferences
import com.google.firebase.datastorage.JavaDataStorage
import kotlinx.coroutines.flow.firstOrNull

class PreferenceContainsKey(private val storage: JavaDataStorage, private val key: Preferences.Key<*>) {
    suspend operator fun invoke(): Boolean {
        return storage.e.data
            .firstOrNull()
            ?.contains(key)
            ?: false
    }
}
