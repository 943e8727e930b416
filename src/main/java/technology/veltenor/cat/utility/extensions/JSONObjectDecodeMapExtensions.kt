package technology.veltenor.cat.utility.extensions

import org.json.JSONException
import org.json.JSONObject
import technology.veltenor.cat.utility.json.JSONInstantiator

/**
 * Throws instead of returning null. With key "a" and extra keys "b", "c" the message reads "a,b,c
 * not found."; with no extra keys it reads "a, not found.".
 */
@Throws(JSONException::class)
fun JSONObject.booleanMap(
    key: String,
    vararg additionalKeys: String
): Map<String, Boolean?> = booleanMapOrNull(key, *additionalKeys)
    ?: throw JSONException("$key,${additionalKeys.joinToString(",")} not found.")

/**
 * Null only when the key path yields no object; an empty object gives an empty map, not null.
 */
@Throws(JSONException::class)
fun JSONObject.booleanMapOrNull(key: String, vararg additionalKeys: String): Map<String, Boolean?>? =
    jsonObjectOrNull(key, *additionalKeys)?.let { jsonObject ->

        mutableMapOf<String, Boolean?>().apply {

            // Every key is kept: a value booleanOrNull can't read becomes a null entry rather than
            // being dropped. Entries follow the order keys() yields, and toMap returns a read-only
            // copy.
            jsonObject.keys().forEach { mapKey ->

                set(
                    key = mapKey,
                    value = jsonObject.booleanOrNull(mapKey)
                )
            }

        }.toMap()
    }

/**
 * Same throwing contract and message format as booleanMap, for Double values.
 */
@Throws(JSONException::class)
fun JSONObject.doubleMap(key: String, vararg additionalKeys: String): Map<String, Double?> =
    this.doubleMapOrNull(key = key, additionalKeys = *additionalKeys)
        ?: throw JSONException("$key,${additionalKeys.joinToString(",")} not found.")

@Throws(JSONException::class)
fun JSONObject.doubleMapOrNull(key: String, vararg additionalKeys: String): Map<String, Double?>? =
    jsonObjectOrNull(key, *additionalKeys)?.let { jsonObject ->

        mutableMapOf<String, Double?>().apply {

            // As in booleanMapOrNull, unreadable values become null entries, not missing keys.
            jsonObject.keys().forEach { mapKey ->

                set(
                    key = mapKey,
                    value = jsonObject.doubleOrNull(mapKey)
                )
            }

        }.toMap()
    }

/**
 * Attempt to get a Map<String,T> at a given JSON object key.
 *
 * @param key The JSON object key to explore for a Map<String,T>.
 * @param instantiator JSONInstantiator<T> from JSONObject through to a T object.
 *
 * @throws JSONException If a map could not be found at the requested key list.
 */
@Throws(JSONException::class)
fun <T> JSONObject.getMap(
    instantiator: JSONInstantiator<T>,
    key: String,
    vararg additionalKeys: String
): Map<String, T?> = getMapOrNull(instantiator, key, *additionalKeys)
    ?: throw JSONException("$key,${additionalKeys.joinToString(",")} not found.")

/**
 * Attempt to get a Map<String,T> at a given JSON object key.
 *
 * @param key The JSON object key to explore for a Map<String,T>.
 * @param instantiator JSONInstantiator<T> from JSONObject through to a T object.
 *
 * @return The map, or null if none could be found at the requested key list.
 */
@Throws(JSONException::class)
fun <T> JSONObject.getMapOrNull(
    instantiator: JSONInstantiator<T>,
    key: String,
    vararg additionalKeys: String
): Map<String, T?>? = getMapInternal(
    instantiator = instantiator,
    key = key,
    additionalKeys = *additionalKeys
)

/**
 * Attempt to get a Map<String,T> at a given JSON object key.
 *
 * @param key The JSON object key to explore for a Map<String,T>.
 * @param additionalKeys JSON object keys - in order of highest hierarchy.
 * @param instantiate JSONObject through to a T object.
 * @throws JSONException If a map could not be found at the requested key.
 */
@Throws(JSONException::class)
fun <T> JSONObject.getMap(
    key: String,
    vararg additionalKeys: String,
    instantiate: (jsonObject: JSONObject) -> T
): Map<String, T?> = getMapOrNull(
    key = key,
    additionalKeys = *additionalKeys,
    instantiate = instantiate
) ?: throw JSONException("$key,${additionalKeys.joinToString(",")} not found.")

/**
 * Attempt to get a Map<String,T> at a given JSON object key.
 *
 * @param key The JSON object key to explore for a Map<String,T>.
 * @param additionalKeys JSON object keys - in order of highest hierarchy.
 * @param instantiate JSONObject through to a T object.
 * @return The map, or null if none could be found at the requested key.
 */
@Throws(JSONException::class)
fun <T> JSONObject.getMapOrNull(
    key: String,
    vararg additionalKeys: String,
    instantiate: (jsonObject: JSONObject) -> T
): Map<String, T?>? = getMapInternal(
    instantiate = instantiate,
    key = key,
    additionalKeys = *additionalKeys
)

/**
 * Same throwing contract and message format as booleanMap.
 */
@Throws(JSONException::class)
fun JSONObject.intMap(key: String, vararg additionalKeys: String): Map<String, Int?> =
    this.intMapOrNull(key = key, additionalKeys = *additionalKeys)
        ?: throw JSONException("$key,${additionalKeys.joinToString(",")} not found.")

@Throws(JSONException::class)
fun JSONObject.intMapOrNull(key: String, vararg additionalKeys: String): Map<String, Int?>? =
    jsonObjectOrNull(key, *additionalKeys)?.let { jsonObject ->

        mutableMapOf<String, Int?>().apply {

            // Values intOrNull can't read stay in the map as null entries.
            jsonObject.keys().forEach { mapKey ->

                set(
                    key = mapKey,
                    value = jsonObject.intOrNull(mapKey)
                )
            }

        }.toMap()
    }

/**
 * Same throwing contract and message format as booleanMap.
 */
@Throws(JSONException::class)
fun JSONObject.longMap(key: String, vararg additionalKeys: String): Map<String, Long?> =
    this.longMapOrNull(key = key, additionalKeys = *additionalKeys)
        ?: throw JSONException("$key,${additionalKeys.joinToString(",")} not found.")

@Throws(JSONException::class)
fun JSONObject.longMapOrNull(key: String, vararg additionalKeys: String): Map<String, Long?>? =
    jsonObjectOrNull(key, *additionalKeys)?.let { jsonObject ->

        mutableMapOf<String, Long?>().apply {

            // Values longOrNull can't read stay in the map as null entries.
            jsonObject.keys().forEach { mapKey ->

                set(
                    key = mapKey,
                    value = jsonObject.longOrNull(mapKey)
                )
            }

        }.toMap()
    }

/**
 * Same throwing contract and message format as booleanMap.
 */
@Throws(JSONException::class)
fun JSONObject.stringMap(key: String, vararg additionalKeys: String): Map<String, String?> =
    this.stringMapOrNull(key = key, additionalKeys = *additionalKeys)
        ?: throw JSONException("$key,${additionalKeys.joinToString(",")} not found.")

@Throws(JSONException::class)
fun JSONObject.stringMapOrNull(key: String, vararg additionalKeys: String): Map<String, String?>? =
    jsonObjectOrNull(key, *additionalKeys)?.let { jsonObject ->

        mutableMapOf<String, String?>().apply {

            // Values stringOrNull can't read stay in the map as null entries.
            jsonObject.keys().forEach { mapKey ->

                set(
                    key = mapKey,
                    value = jsonObject.stringOrNull(mapKey)
                )
            }

        }.toMap()
    }
