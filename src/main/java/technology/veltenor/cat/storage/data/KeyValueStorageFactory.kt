/*
 * Creates a PreferencesDataStore-backed KeyValueStorage for each name requested.
 */
package technology.veltenor.cat.storage.data

import android.content.Context

internal class KeyValueStorageFactory(
    private val scope: String,
    private val context: Context,
) : KeyValueStorage.Factory {

    override fun create(name: String): KeyValueStorage {
        // With scope "trip" and name "cache", the file name is "trip_cache".
        val filename = "${scope}_$name"

        return PreferencesDataStore(context, filename)
    }

}
