package technology.veltenor.cat.persistence

import androidx.datastore.preferences.core.stringPreferencesKey
import technology.veltenor.cat.keystore.Crypto

// Preferences key for a serialized object, carrying its format version and an optional crypto.
class ObjectPreferencesKey<T> internal constructor(
    name: String,
    val currentFormatVersion: Int,
    /** Optional crypto used to encrypt the serialized string. **/
    val crypto: Crypto?
) {
    /**
     * Backed by a plain string preference, so keys built with the same name share one stored
     * entry.
     */
    val keyDelegate = stringPreferencesKey(name)
}
