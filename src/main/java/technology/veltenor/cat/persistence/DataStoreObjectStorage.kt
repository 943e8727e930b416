package technology.veltenor.cat.persistence

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlinx.serialization.KSerializer
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.serializer
import technology.veltenor.cat.keystore.Crypto

/**
 * Stored entries have the form {"version": n, "data": payload}.
 */
const val KEY_DATA = "data"

const val KEY_VERSION = "version"

/**
 * Default [Json] instance that enables [Json.ignoreUnknownKeys].
 */
val defaultJson: Json = Json { ignoreUnknownKeys = true }

/**
 * Checks only that the string entry exists. It does not decrypt or parse it.
 */
fun Preferences.contains(key: ObjectPreferencesKey<*>): Boolean {
    return contains(key.keyDelegate)
}


/**
 * Deserialize a prior serialization of an object.
 */
@PublishedApi
internal fun <T> deserialize(serialized: String, serializer: KSerializer<T>, json: Json): T {
    // Deserialize the received JSON.
    val versionObject: JsonElement = json.decodeFromString(serialized)

    // Get the data object.
    val jsonObject = versionObject.jsonObject[KEY_DATA]
        ?: error("Key ${KEY_DATA} should never be missing in $versionObject!")

    // Deserialize into desired serializable object.
    return json.decodeFromJsonElement(serializer, jsonObject)
}

/**
 * Gets the object saved with [key.keyDelegate] from this [Preferences] object. If it is available, it deserializes
 * the [String] data into a [T] else it returns `null`.
 * @param [key] The [key] specifies what preference will get returned. It also defines the version of the data entity.
 * @param [serializer] The concrete serializer used to serialize the entity.
 * @param [json] The concrete [Json] instance.
 */
inline fun <reified T : Any> Preferences.getObject(
    key: ObjectPreferencesKey<T>,
    serializer: KSerializer<T> = serializer<T>(),
    json: Json = defaultJson
) = getObjectInternal(key, serializer, json)

@PublishedApi
internal fun <T> Preferences.getObjectInternal(
    key: ObjectPreferencesKey<T>,
    serializer: KSerializer<T>,
    json: Json
): T? {
    val serialized = this[key.keyDelegate] ?: return null

    // The stored string is the encrypted envelope, so it must be decrypted before JSON parsing. A
    // failed decryption throws through getOrThrow.
    return if (key.crypto != null) {
        val decrypted =
            key.crypto.decrypt(serialized)
                .getOrThrow()

        // The stored version is not compared with currentFormatVersion here. Only the data payload
        // is decoded.
        deserialize(decrypted, serializer, json) as T

    } else {
        deserialize(serialized, serializer, json) as T
    }
}

/**
 * Delete an object stored with [key.keyDelegate].
 */
fun MutablePreferences.minusAssign(key: ObjectPreferencesKey<*>) {
    this.minusAssign(key.keyDelegate)
}

/**
 * Same as [preferencesKey].
 * Set up a preference key of type `T`.
 *
 * * The [name] is the preference.
 * * The [currentFormatVersion] should be increased whenever the signature of the entity class changes.
 * * The [crypto] optionally encrypts the serialized data.
 */
fun <T> objectPreferencesKey(
    name: String,
    currentFormatVersion: Int,
    crypto: Crypto? = null
) = ObjectPreferencesKey<T>(name, currentFormatVersion, crypto)

/**
 * Removes the object stored with [key.keyDelegate] and deserializes its [String] data into a [T].
 * @param [key] The [key] specifies what will be removed.
 * @param [serializer] The concrete serializer used to serialize the entity.
 * @param [json] The concrete [Json] instance.
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T : Any> MutablePreferences.removeObject(
    key: ObjectPreferencesKey<T>,
    serializer: KSerializer<T> = serializer<T>(),
    json: Json = defaultJson
) = this.remove(key.keyDelegate).let { serialized ->
    if (key.crypto != null) {
        // The entry is already removed from this MutablePreferences before decryption or decoding,
        // so a failure there still leaves it removed.
        val decrypted =
            key.crypto.decrypt(serialized)
                .getOrThrow()

        deserialize(decrypted, serializer, json) as T

    } else {
        deserialize(serialized, serializer, json) as T
    }
}

/**
 * Same as [set]
 * Sets the object in this [MutablePreferences] associated with [key.keyDelegate] to [value].
 */
inline fun <reified T : Any> MutablePreferences.setObject(
    key: ObjectPreferencesKey<T>,
    value: T,
    serializer: KSerializer<T> = serializer<T>(),
    json: Json = defaultJson
) {
    setObjectInternal(key, value, serializer, json)
}

@PublishedApi
internal fun <T> MutablePreferences.setObjectInternal(
    key: ObjectPreferencesKey<T>,
    value: T,
    serializer: KSerializer<T>,
    json: Json
) {
    // Wrap payload in a versioned JSON object.
    val versionObject = buildJsonObject {
        // Migrations compare this value against their fromVersion.
        put(KEY_VERSION, key.currentFormatVersion)
        put(KEY_DATA, json.encodeToJsonElement(serializer, value))
    }

    // Store in JSON format.
    val serializedVersionObject: String = json.encodeToString(versionObject)

    // The whole envelope is encrypted, version included, so the version is readable only after
    // decrypting.
    if (key.crypto != null) {
        val encrypted = key.crypto.encrypt(serializedVersionObject)
            .getOrThrow()

        this[key.keyDelegate] = encrypted
    } else {
        this[key.keyDelegate] = serializedVersionObject
    }
}
