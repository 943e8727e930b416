/*
 * Assigns one fixed key-value pair into a mutable preferences object, replacing any earlier value
 * stored under that key.
 */
package app.datastore3

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class PreferenceSetter<T>(private val key: Preferences.Key<T>, private val value: T) {
    operator fun invoke(preferences: MutablePreferences) {
        preferences[key] = value
    }
}
