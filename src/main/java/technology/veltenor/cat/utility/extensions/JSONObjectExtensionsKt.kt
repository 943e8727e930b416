package technology.veltenor.cat.utility.extensions

import java.time.Instant
import java.util.Date
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import technology.veltenor.cat.utility.json.JSONInstantiator
import technology.veltenor.cat.utility.json.JSONSerializable

/**
 * Converts the value to a JSON encodable value.
 *
 * That is, values:
 * * of type [Instant] to type Long (representing milliseconds since 1970).
 * * of type [Date] to type Long (representing milliseconds since 1970).
 * * that inherit the [JSONSerializable] interface to [JSONObject]s.
 *
 */
internal fun Any.asEncodable(): Any = when (this) {
    is Instant -> this.toEpochMilli()
    is Date -> this.time
    is JSONSerializable -> this.serialize()
    else -> this
}

/**
 * Converts any [JSONObject] to a [Map].
 *
 * That is, any [JSONObject] values are converted to [Map]s.
 * That is, any [JSONArray] values are converted to [List]s, recursively.
 *
 *
 * @return A map with this JSON's keys and values.
 */
fun JSONObject.asMap(): Map<String, Any?> {
    // JSON nulls become Kotlin null and nested objects and arrays are converted, so the result
    // holds no org.json types.
    val map = mutableMapOf<String, Any?>()

    for (key in keys()) {
        try {
            // A JSONException for one key skips only that key, so the result may lack keys that
            // are present in this object.
            when (val value = this.opt(key)) {
                is JSONObject -> {
                    val jsonAsMap = value.asMap()
                    map[key] = jsonAsMap
                }
                is JSONArray -> {
                    val jsonAsList = value.asList()
                    map[key] = jsonAsList
                }
                null, JSONObject.NULL -> {
                    map[key] = null
                }
                else -> {
                    map[key] = value
                }
            }
        } catch (e: JSONException) {
            // Ignored.
        }
    }

    // Returns a read-only copy, so later changes to the working map are not visible to callers.
    return map.toMap()
}

/**
 * Adds [value] (at [key]) to the [JSONObject].
 *
 * If [skipNull] is true then `null` [value]s are skipped.
 *
 * @param skipNull Whether to skip null values or not
 * @param value The value to add.
 * @param key The key (at which to add the [value]).
 * @param additionalKeys Any additional keys, e.g. to construct a nested [JSONObject]
 * @return a [JSONObject] with the [value] (at [key]).
 */
internal fun JSONObject.encodeInternal(
    skipNull: Boolean,
    value: Any?,
    key: String,
    vararg additionalKeys: String
): JSONObject {
    // The value is encoded before the null check and before recursing. Nested calls then get an
    // already encoded Long or JSONObject, which passes through unchanged.
    val encodedValue = value?.asEncodable()
    // Skipping happens before any nesting is built, so a skipped null never leaves empty
    // intermediate objects behind.
    if (skipNull && encodedValue == null) {
        return this
    }

    if (additionalKeys.isEmpty()) {
        // A null is stored as JSONObject.NULL because org.json's put with null removes the key.
        // With skipNull false the key must stay present.
        put(key, encodedValue ?: JSONObject.NULL)
        return this
    }

    // For key "a" and additional keys ["b", "c"], the next call gets key "b" and the remaining
    // keys ["c"].
    val nextAdditionalKeys = if (additionalKeys.count() > 1) {
        additionalKeys.copyOfRange(1, additionalKeys.count())
    } else {
        emptyArray()
    }

    // An existing object at key is reused so that its sibling keys survive. Any other value at
    // key, including JSON null, is replaced by a new object.
    when (val nextObject = opt(key)) {
        is JSONObject -> {
            nextObject.encodeInternal(
                skipNull = skipNull,
                value = encodedValue,
                key = additionalKeys.first(),
                *nextAdditionalKeys
            )
        }
        else -> put(
            key,
            JSONObject()
                .encodeInternal(
                    skipNull = skipNull,
                    value = encodedValue,
                    key = additionalKeys.first(),
                    *nextAdditionalKeys
                )
        )
    }

    return this
}

/**
 * Encodes [map] as a [JSONObject], nested at [keys] if any are given.
 */
internal fun <T> JSONObject.encodeMapInternal(
    skipNull: Boolean,
    map: Map<String, T>?,
    vararg keys: String
): JSONObject {
    val additionalKeyCount = keys.size

    if (map != null) {
        val childJson = JSONObject()

        // With skipNull, null map values produce no entry in childJson.
        for (key in map.keys) {
            childJson.encodeInternal(skipNull, map[key], key)
        }

        // For keys ["a", "b"], childJson is written at this.a.b, and any object already at "a" is
        // kept.
        return if (additionalKeyCount > 1) {
            encodeInternal(
                skipNull = skipNull,
                value = childJson,
                key = keys.first(),
                *keys.copyOfRange(1, keys.size)
            )
        } else if (additionalKeyCount == 1) {
            encodeInternal(
                skipNull = skipNull,
                value = childJson,
                keys.first()
            )
        } else {
            // Without keys, the new object is returned and the receiver is left unchanged.
            childJson
        }
    }

    // A null map writes nothing when skipNull is true. Otherwise JSON null is written at the key
    // path.
    if (!skipNull) {
        if (additionalKeyCount > 1) {
            encodeInternal(
                skipNull = skipNull,
                value = null,
                key = keys.first(),
                *keys.copyOfRange(1, keys.size)
            )
        } else {
            // This path needs at least one key; keys.first() throws NoSuchElementException if none
            // are given.
            encodeInternal(skipNull, null, keys.first())
        }
    }

    return this
}

/**
 * Gets the value at `key` or -- if additional keys are specified --
 * fetches the value from the corresponding sub-[JSONObject].
 *
 * @param key A top level key. If no additional keys are given than the value
 * fetched directly for this [JSONObject].
 * @param additionalKeys (optional) additional keys if a sub-[JSONObject]
 * value has to be fetched.
 * @param valueGetter Used to access the desired value.
 * @return The found value, or null.
 */
internal fun <T> JSONObject.getInternal(
    key: String,
    vararg additionalKeys: String,
    valueGetter: (JSONObject, String) -> T
): T? {
    // No additional keys: we can fetch the desired value directly.
    if (additionalKeys.isEmpty()) {
        // With no additional keys, what happens for a missing key is entirely up to valueGetter.
        return valueGetter(this, key)
    }

    // Try to get an object for "key":
    val firstNonNullChildJson = when (val nextObject = opt(key)) {
        is JSONObject -> nextObject
        // A missing or JSON null first level returns null without calling valueGetter. A
        // non-object value throws instead.
        null,
        JSONObject.NULL -> null
        else -> throw JSONException("$key is not a JSONObject")
    } ?: return null

    // Iterate over `additionalKeys` but stop when we reach the last one.
    // This is because the last one has the desired value:
    var result: JSONObject? = firstNonNullChildJson
    var additionalKeyIndex = 0
    // Every additional key except the last is walked as an object. For key "a" and ["b", "c"], the
    // result is valueGetter(a.b, "c").
    while (result != null && additionalKeyIndex < additionalKeys.size - 1) {
        when (val value = result.opt(additionalKeys[additionalKeyIndex])) {
            is JSONObject -> result = value
            JSONObject.NULL,
            null -> {
                // A null anywhere in the path ends the walk, so the whole lookup returns null.
                result = null
            }
            else -> throw JSONException("${additionalKeys[additionalKeyIndex]} is not a JSONObject")
        }
        additionalKeyIndex++
    }

    return result?.let {
        valueGetter(it, additionalKeys.last())
    }
}

/**
 * Gets a map at `key` (including possible `additionalKeys`) or null.
 *
 * @param instantiator Used to convert every [JSONObject] to a `T`.
 * @param instantiate Used to convert every [JSONObject] to a `T` if no [instantiator] is given.
 * @param key A top level key.
 * @param additionalKeys (optional) additional keys if a sub-[JSONObject]
 * value has to be fetched.
 * @return A map if the json exists at the key - otherwise null is returned.
 */
internal fun <T> JSONObject.getMapInternal(
    instantiator: JSONInstantiator<T>? = null,
    instantiate: ((JSONObject) -> T)? = null,
    key: String,
    vararg additionalKeys: String
): Map<String, T?>? {
    val mapAtKey = jsonObjectOrNull(key, *additionalKeys)
    mapAtKey?.let {
        val keyValueMap = mutableMapOf<String, T?>()
        for (mapKey in it.keys()) {
            // Each entry must be a JSON object or JSON null; any other value throws for the whole
            // map.
            val value = when (val anyValue = it.opt(mapKey)) {
                JSONObject.NULL -> null
                is JSONObject -> when {
                    // When both converters are given, instantiator takes precedence.
                    instantiator != null -> instantiator.instantiate(anyValue)
                    instantiate != null -> instantiate(anyValue)
                    else -> throw JSONException("Neither instantiator nor instantiate given.")
                }

                else -> throw JSONException("$mapKey is not a json object.")
            }
            keyValueMap[mapKey] = value
        }

        return keyValueMap.toMap()
    }
    return null
}

fun JSONObject.isEqualTo(other: Any?): Boolean {
    if (this === other) return true
    // A subclass of JSONObject is never equal to a plain JSONObject, even with the same content.
    if (other?.javaClass != javaClass) return false

    other as JSONObject

    // This is a structural comparison that ignores key order. Values use equals, so an Int 1 and a
    // Long 1 differ.
    return this.asMap() == other.asMap()
}

/**
 * Merges the [jsonObject] into this.
 *
 * Values of the same keys are overwritten.
 *
 * @receiver The [JSONObject] to merge into.
 * @param jsonObject [JSONObject] the merge.
 * @return [JSONObject] representing the merge.
 */
fun JSONObject.merge(jsonObject: JSONObject): JSONObject {
    // The merge is shallow: a nested object in jsonObject replaces the whole object at that key.
    val keys = jsonObject.keys()
    while (keys.hasNext()) {
        val key = keys.next()
        // Falls back to JSONObject.NULL so that a null still overwrites the key instead of
        // removing it.
        val value = jsonObject.opt(key) ?: JSONObject.NULL
        put(key, value)
    }
    return this
}

/**
 * Converts the [JSONObject] into a [Map] using the given [instantiator]
 * to instantiate each Value.
 *
 * If a value is `null`, `null` is added to the resulting [Map].
 *
 * Note: Using this might lead to consuming a lot of memory.
 *
 * @param instantiator The [JSONInstantiator] used to instantiate every json within
 *  the [JSONObject].
 */
fun <T> JSONObject.toMap(instantiator: JSONInstantiator<T>): Map<String, T?> {
    val map = mutableMapOf<String, T?>()
    keys().forEach { key ->
        map[key] = this.getOrNull(instantiator, key)
    }

    return map.toMap()
}

/**
 * Converts the [JSONObject] into a [Map] using the given [instantiator]
 * to instantiate each Value.
 *
 * Any `null` values are ignored.
 *
 * Note: Using this might lead to consuming a lot of memory.
 *
 * @param instantiator The [JSONInstantiator] used to instantiate every json within
 *  the [JSONObject].
 */
fun <T> JSONObject.toMapNotNull(instantiator: JSONInstantiator<T>): Map<String, T> {
    val map = mutableMapOf<String, T>()
    keys().forEach { key ->
        val value = this.getOrNull(instantiator, key)
        // Keys whose value converts to null are dropped, so the map may have fewer keys than the
        // object.
        if (value != null) {
            map[key] = value
        }
    }

    return map.toMap()
}

/**
 * Converts the [JSONObject] into a [Map] using the given [instantiate]
 * to instantiate each json value.
 *
 * If a json value equals `null`, `null` is added to the resulting [Map].
 *
 * Note: Using this might lead to consuming a lot of memory.
 *
 * @param instantiate The lambda used to retrieve the value within the json.
 * @return A map containing the key/values of every typed json key of this object.
 */
fun <T> JSONObject.toMap(instantiate: (Any) -> T): Map<String, T?> {
    val map = mutableMapOf<String, T?>()
    keys().forEach { key ->
        map[key] = this.anyOrNull(key, instantiate = instantiate)
    }

    return map.toMap()
}

/**
 * Converts the [JSONObject] into a [Map] using the given [instantiate]
 * to instantiate each json value.
 *
 * Any `null` values are ignored.
 *
 * Note: Using this might lead to consuming a lot of memory.
 *
 * @param instantiate The lambda used to retrieve the value within the json.
 * @return A map containing the key/values of every typed json key of this object.
 */
fun <T> JSONObject.toMapNotNull(instantiate: (Any) -> T): Map<String, T> {
    val map = mutableMapOf<String, T>()
    keys().forEach { key ->
        val value = anyOrNull(key, instantiate = instantiate)
        // Keys whose value converts to null are dropped, so the map may have fewer keys than the
        // object.
        if (value != null) {
            map[key] = value
        }
    }

    return map.toMap()
}

/**
 * Converts the [JSONObject] into a map,
 * using [valueGetter] to convert every entry.
 *
 * @param key A top level key. If no additional keys are given than the value is
 * fetched directly for this [JSONObject].
 * @param additionalKeys (optional) additional keys if a sub-[JSONObject]
 * value has to be converted.
 * @param valueGetter A lambda which converts every key-value of this [JSONObject] into a map.
 */
internal fun <T> JSONObject.getMapInternal(
    key: String,
    vararg additionalKeys: String,
    valueGetter: (JSONObject, String) -> T
): Map<String, T>? {
    jsonObjectOrNull(key, *additionalKeys)?.let {
        val keyValueMap = mutableMapOf<String, T>()
        // Any exception or null from valueGetter propagates or is stored as is; no key is skipped.
        it.keys().forEach { mapKey ->
            keyValueMap[mapKey] = valueGetter(it, mapKey)
        }
        return keyValueMap.toMap()
    }

    return null
}
