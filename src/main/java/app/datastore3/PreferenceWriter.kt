/*
 * Persists one key-value pair by running an edit transaction on the storage that hands the
 * assignment to PreferenceSetter, suspending until the edit finishes and returning the resulting
 * preferences snapshot.
 */
package app.datastore3

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.google.firebase.datastorage.JavaDataStorage

class PreferenceWriter<T>(private val storage: JavaDataStorage, private val key: Preferences.Key<T>, private val value: T) {
    suspend operator fun invoke(): Preferences {
        return storage.e
            .edit { preferences ->
                PreferenceSetter(key, value)
                    .invoke(preferences)
            }
    }
}
