/*
 * Builds DataStore migrations for objects stored under an object preferences key as a JSON wrapper
 * holding a version number and a data element. shouldMigrate reads the stored wrapper's version
 * and approves only a match with fromVersion. migrate then passes the data element to the supplied
 * lambda and writes back a new wrapper stamped with toVersion. Both leave an absent entry alone.
 */
package technology.veltenor.cat.persistence

import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * Copies every entry of the given object into this builder; a key already put is replaced by the
 * copied value.
 */
internal fun JsonObjectBuilder.copyFrom(jsonObject: JsonObject) {
    jsonObject.forEach { (key, value) -> put(key, value) }

}

internal fun ObjectPreferencesKey<*>.createObjectMigration(
    json: Json = defaultJson,
    fromVersion: Int,
    toVersion: Int,
    migrate: suspend (JsonElement) -> JsonElement
): DataMigration<Preferences> = object : DataMigration<Preferences> {

    /**
     * Does not do any cleanup.
     */
    override suspend fun cleanUp() {
    }

    override suspend fun shouldMigrate(currentData: Preferences): Boolean {
        val serialized = currentData[this@createObjectMigration.keyDelegate] ?: return false
        val jsonElement: JsonElement = json.decodeFromString(serialized)
        // A wrapper without a version number fails with an exception instead of being skipped.
        val jsonObjectVersion =
            jsonElement.jsonObject[KEY_VERSION]?.jsonPrimitive?.int
                ?: error("Key ${KEY_VERSION} should never be missing in $jsonElement!")
        // With fromVersion 1 and toVersion 2, a stored version 1 migrates while a stored 2 or 3
        // does not.
        return jsonObjectVersion == fromVersion && jsonObjectVersion < toVersion
    }

    override suspend fun migrate(currentData: Preferences): Preferences {
        val serialized = currentData[this@createObjectMigration.keyDelegate] ?: return currentData
        val jsonElement: JsonElement = json.decodeFromString(serialized)
        val jsonObjectData =
            jsonElement.jsonObject[KEY_DATA] ?: error("Key ${KEY_DATA} should never be missing in $jsonElement!")
        val updatedJsonObjectData = migrate.invoke(jsonObjectData)
        val updatedPreferences = currentData.toMutablePreferences()
        val updatedJsonObject = buildJsonObject {
            // Stamping toVersion makes this migration's shouldMigrate return false afterwards, so
            // it runs only once.
            put(KEY_VERSION, toVersion)
            put(KEY_DATA, updatedJsonObjectData)
        }
        updatedPreferences[this@createObjectMigration.keyDelegate] = json.encodeToString(updatedJsonObject)
        return updatedPreferences
    }
}
