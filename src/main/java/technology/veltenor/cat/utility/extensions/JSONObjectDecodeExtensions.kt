/*
 * Reads typed values out of org.json trees by a key path: key and every additionalKeys entry
 * except the last name nested objects, and the last key names the value to read. Each reader has a
 * strict form and an OrNull form. The strict form throws JSONException when the path or the value
 * is missing. The OrNull form returns null when a step is absent or holds JSONObject.NULL, yet
 * still throws when a step holds the wrong type. The path walk is written out again inside most
 * readers, so a change to its rules must be made in each copy. The get, getOrNull, any and
 * anyOrNull helpers resolve a path through jsonObject or jsonObjectOrNull and pass the result to a
 * caller's lambda or JSONInstantiator, and the base64 readers decode what the string readers
 * return.
 */
package technology.veltenor.cat.utility.extensions

import android.util.Base64
import java.util.Date
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import technology.veltenor.cat.utility.json.JSONInstantiator

/**
 * Does no lookup: runs the lambda with this object as its receiver, so the lambda reads its own
 * fields, and returns whatever it builds.
 */
inline fun <T> JSONObject.get(instantiate: JSONObject.() -> T): T {
    return this.instantiate()
}

@Throws(JSONException::class)
inline fun <T> JSONObject.get(key: String, vararg additionalKeys: String, instantiate: (JSONObject) -> T): T {
    // Resolves the nested object with jsonObject, so a missing, NULL or non-object step throws
    // before instantiate runs; for key "a" and extra key "b", instantiate gets the object at a.b.
    return instantiate(this.jsonObject(key, *additionalKeys))
}

@Throws(JSONException::class)
inline fun <T> JSONObject.get(
    instantiator: JSONInstantiator<T>,
    key: String,
    vararg additionalKeys: String
): T {
    // Same resolution as the lambda overload, so the instantiator only ever receives a real
    // JSONObject, never JSONObject.NULL.
    return instantiator.instantiate(this.jsonObject(key, *additionalKeys))
}

@Throws(JSONException::class)
inline fun <T> JSONObject.any(key: String, vararg additionalKeys: String, instantiate: (Any) -> T): T {
    // Unlike the other readers, the leaf may hold any JSON type, and instantiate gets it raw, for
    // example a String, Number, Boolean, JSONObject or JSONArray.
    val instance = if (additionalKeys.isEmpty()) {
        // get throws JSONException when key is absent; a NULL value is mapped to null on the next
        // line, so it reaches the not-found throw below instead of instantiate.
        val value = this.get(key)
        val actualValue = if (value == JSONObject.NULL) null else value
        actualValue?.let(instantiate)
    } else {
        // All but the last extra key form the object path and the last one is the leaf; with one
        // extra key the copied range is empty, so only key itself must hold an object, and a
        // missing leaf makes get throw.
        val value = this.jsonObject(key, *additionalKeys.copyOfRange(0, additionalKeys.size - 1)).get(additionalKeys.last())
        // JSONObject.NULL at the leaf becomes null, so instantiate is skipped here as well.
        val actualValue = if (value == JSONObject.NULL) null else value
        actualValue?.let(instantiate)
    }
    // Reached with null both for a NULL leaf and when instantiate itself returns null, so even a
    // nullable T cannot come back as null here.
    return instance ?: throw JSONException("${key},${additionalKeys.joinToString(",")} not found.")
}

@Throws(JSONException::class)
inline fun <T> JSONObject.anyOrNull(key: String, vararg additionalKeys: String, instantiate: (Any) -> T): T? {
    if (additionalKeys.isEmpty()) {
        // opt gives null for an absent key, which returns null without calling instantiate.
        val value = this.opt(key) ?: return null
        val actualValue = if (value == JSONObject.NULL) null else value

        return actualValue?.let(instantiate)
    } else {
        // Walks the prefix path with jsonObjectOrNull, so absent or NULL steps return null, but a
        // step holding a non-object still throws.
        val jsonObj = this.jsonObjectOrNull(key, *additionalKeys.copyOfRange(0, additionalKeys.size - 1)) ?: return null
        val value = jsonObj.opt(additionalKeys.last()) ?: return null
        val actualValue = if (value == JSONObject.NULL) null else value
        return actualValue?.let(instantiate)
    }
}

@Throws(JSONException::class)
inline fun <T> JSONObject.getOrNull(
    instantiator: JSONInstantiator<T>,
    key: String,
    vararg additionalKeys: String
): T? {
    // The instantiator is called only when the whole path resolves to an object; any absent or
    // NULL step yields null.
    return this.jsonObjectOrNull(key, *additionalKeys)?.let { instantiator.instantiate(it) }
}


@Throws(JSONException::class)
inline fun <T> JSONObject.getOrNull(key: String, vararg additionalKeys: String, instantiate: (JSONObject) -> T): T? {
    return this.jsonObjectOrNull(key, *additionalKeys)?.let(instantiate)
}

@Throws(JSONException::class)
fun JSONObject.jsonObject(key: String, vararg additionalKeys: String) : JSONObject {
    return if (additionalKeys.isNotEmpty()) {
        // The first key must hold an object: absent or NULL becomes null and so leads to the
        // not-found throw, while any other type throws at once, naming key.
        this.opt(key)?.takeIf { it != JSONObject.NULL }?.let { if (it is JSONObject) it else throw JSONException("$key is not a JSONObject") }?.let {
            var jsonObj: JSONObject? = it
            // Walks the middle keys, indices 0 until size-1, and leaves the last extra key for the
            // leaf read. A NULL or absent child sets jsonObj to null, and the safe calls keep it
            // null for the rest of the loop; a child of any other type throws, naming that child
            // key.
            for (i in 0 until additionalKeys.size -1) {
                jsonObj = jsonObj?.opt(additionalKeys[i])?.let { child -> if (child is JSONObject) child else if (child == JSONObject.NULL) null else throw JSONException("${additionalKeys[i]} is not a JSONObject") }
            }
            // For key "a" and extra keys "b","c" on {"a":{"b":{"c":{}}}}, the loop visits only
            // "b", then getJSONObject reads "c". If "b" were 5 the error would be "b is not a
            // JSONObject", and if "b" were missing it would be "a,b,c not found.". getJSONObject
            // also throws when the leaf is missing or is not an object.
            jsonObj?.getJSONObject(additionalKeys.last())
        } ?: throw JSONException("${key},${additionalKeys.joinToString(",")} not found.")
    } else {
        // With no extra keys the read is left wholly to getJSONObject, which throws JSONException
        // when key is missing or not an object.
        this.getJSONObject(key) ?: throw JSONException("${key},${additionalKeys.joinToString(",")} not found.")
    }
}

@Throws(JSONException::class)
fun JSONObject.jsonObjectOrNull(key: String, vararg additionalKeys: String) : JSONObject? {
    return if (additionalKeys.isEmpty()) {
        // An absent key or a NULL value yields null, but a value of any other type is an error
        // rather than null.
        val value = this.opt(key) ?: return null
        val actualValue = if (value == JSONObject.NULL) null else value
        actualValue?.let { it as? JSONObject ?: throw JSONException("${key},${additionalKeys.joinToString(",")} no JSONObject.") }
    } else {
        // Same walk as jsonObject, but an absent or NULL step leads to the early return of null
        // instead of a throw.
        val jsonObj = this.opt(key)?.takeIf { it != JSONObject.NULL }?.let { if (it is JSONObject) it else throw JSONException("$key is not a JSONObject") }?.let {
            var jsonObj: JSONObject? = it
            for (i in 0 until additionalKeys.size -1) {
                jsonObj = jsonObj?.opt(additionalKeys[i])?.let { child -> if (child is JSONObject) child else if (child == JSONObject.NULL) null else throw JSONException("${additionalKeys[i]} is not a JSONObject") }
            }
            jsonObj?.let { it }
        } ?: return null
        // The leaf follows the single-key rules: absent or NULL gives null, and a non-object
        // throws with the full path in the message.
        val value = jsonObj.opt(additionalKeys.last()) ?: return null
        val actualValue = if (value == JSONObject.NULL) null else value
        actualValue?.let { it as? JSONObject ?: throw JSONException("${key},${additionalKeys.joinToString(",")} no JSONObject.") }
    }
}


@Throws(JSONException::class)
fun JSONObject.jsonArray(key: String, vararg additionalKeys: String) : JSONArray {
    return if (additionalKeys.isEmpty()) {
        // getJSONArray throws JSONException itself when key is missing or holds no array.
        this.getJSONArray(key) ?: throw JSONException("${key},${additionalKeys.joinToString(",")} not found.")
    } else {
        // The first key and the middle extra keys must be objects, by the same walk as jsonObject;
        // the last extra key is read with getJSONArray.
        this.opt(key)?.takeIf { it != JSONObject.NULL }?.let { if (it is JSONObject) it else throw JSONException("$key is not a JSONObject") }?.let {
            var jsonObj: JSONObject? = it
            for (i in 0 until additionalKeys.size -1) {
                jsonObj = jsonObj?.opt(additionalKeys[i])?.let { child -> if (child is JSONObject) child else if (child == JSONObject.NULL) null else throw JSONException("${additionalKeys[i]} is not a JSONObject") }
            }
            jsonObj?.getJSONArray(additionalKeys.last())
        } ?: throw JSONException("${key},${additionalKeys.joinToString(",")} not found.")
    }
}

@Throws(JSONException::class)
fun JSONObject.jsonArrayOrNull(key: String, vararg additionalKeys: String) : JSONArray? {
    return if (additionalKeys.isEmpty()) {
        val value = this.opt(key) ?: return null
        val actualValue = if (value == JSONObject.NULL) null else value
        // Absent or NULL gives null; any non-array value, including an object, throws.
        actualValue?.let { it as? JSONArray ?: throw JSONException("${key},${additionalKeys.joinToString(",")} no JSONArray.") }
    } else {
        // Same walk as jsonObjectOrNull, split into this first-key check and the middle-key loop
        // below: a non-object first key throws, while an absent or NULL one returns null.
        val it = this.opt(key)?.takeIf { it != JSONObject.NULL }?.let { if (it is JSONObject) it else throw JSONException("$key is not a JSONObject") }
        val jsonObj = it?.let {
            var jsonObj: JSONObject? = it
            for (i in 0 until additionalKeys.size -1) {
                jsonObj = jsonObj?.opt(additionalKeys[i])?.let { child -> if (child is JSONObject) child else if (child == JSONObject.NULL) null else throw JSONException("${additionalKeys[i]} is not a JSONObject") }
            }
            jsonObj?.let { it }
        } ?: return null
        val value = jsonObj.opt(additionalKeys.last()) ?: return null
        val actualValue = if (value == JSONObject.NULL) null else value
        actualValue?.let { it as? JSONArray ?: throw JSONException("${key},${additionalKeys.joinToString(",")} no JSONArray.") }
    }
}

@Throws(JSONException::class)
fun JSONObject.string(key: String, vararg additionalKeys: String) : String {
    // Delegates to stringOrNull, so it accepts the same scalar types and only adds a throw where
    // that function returns null.
    return this.stringOrNull(key, *additionalKeys) ?: throw JSONException("${key},${additionalKeys.joinToString(",")} not found.")
}

@Throws(JSONException::class)
fun JSONObject.stringOrNull(key: String, vararg additionalKeys: String) : String? {
    return if (additionalKeys.isEmpty()) {
        val value = this.opt(key) ?: return null
        val actualValue = if (value == JSONObject.NULL) null else value
        // Strings come back unchanged, while Number, Boolean and Date values become text through
        // toString, so 42 gives "42" and true gives "true"; an object or an array throws.
        return actualValue?.let { if (it is String) it else if (it is Number || it is Boolean || it is Date) it.toString() else throw JSONException("${key},${additionalKeys.joinToString(",")} no String, Number, Boolean or Date.") }
    } else {
        // Path walk as in jsonObjectOrNull: absent or NULL steps return null, and non-object steps
        // throw.
        val jsonObj = this.opt(key)?.takeIf { it != JSONObject.NULL }?.let { if (it is JSONObject) it else throw JSONException("$key is not a JSONObject") }?.let {
            var jsonObj: JSONObject? = it
            for (i in 0 until additionalKeys.size -1) {
                jsonObj = jsonObj?.opt(additionalKeys[i])?.let { child -> if (child is JSONObject) child else if (child == JSONObject.NULL) null else throw JSONException("${additionalKeys[i]} is not a JSONObject") }
            }
            jsonObj?.let { it }
        } ?: return null
        val value = jsonObj.opt(additionalKeys.last()) ?: return null
        val actualValue = if (value == JSONObject.NULL) null else value
        // The leaf is converted by the same rules as in the single-key branch above.
        return actualValue?.let { if (it is String) it else if (it is Number || it is Boolean || it is Date) it.toString() else throw JSONException("${key},${additionalKeys.joinToString(",")} no String, Number, Boolean or Date.") }
    }
}

@Throws(JSONException::class)
fun JSONObject.base64ByteArray(key: String, vararg additionalKeys: String): ByteArray {
    // Uses Base64.NO_WRAP as the default flags.
    return this.base64ByteArray(Base64.NO_WRAP, key, *additionalKeys)
}

@Throws(JSONException::class)
fun JSONObject.base64ByteArray(flags: Int, key: String, vararg additionalKeys: String): ByteArray {
    try {
        // string throws JSONException for a missing or non-scalar value, and that is not caught
        // here; only an IllegalArgumentException from base64Decode is wrapped again, so callers
        // see JSONException alone.
        return this.string(key, *additionalKeys).base64Decode(flags)
    } catch (iae: IllegalArgumentException) {
        throw JSONException("$key,${additionalKeys.joinToString(",")} not found or value is not a valid base64 encoded byte array.")
    }
}

@Throws(JSONException::class)
fun JSONObject.base64ByteArrayOrNull(key: String, vararg additionalKeys: String): ByteArray? {
    return this.base64ByteArrayOrNull(Base64.NO_WRAP, key, *additionalKeys)
}

@Throws(JSONException::class)
fun JSONObject.base64ByteArrayOrNull(flags: Int, key: String, vararg additionalKeys: String): ByteArray? {
    try {
        // An absent or NULL value returns null without decoding, but a value that is present and
        // fails to decode still throws.
        return this.stringOrNull(key, *additionalKeys)?.let { return it.base64Decode(flags) }
    } catch (iae: IllegalArgumentException) {
        throw JSONException("$key,${additionalKeys.joinToString(",")} not found or value is not a valid base64 encoded byte array.")
    }
}

@Throws(JSONException::class)
fun JSONObject.double(key: String, vararg additionalKeys: String) : Double {
    return if (additionalKeys.isEmpty()) {
        // The leaf read and any conversion are left to getDouble, which throws JSONException when
        // the value is missing or cannot be read as a double.
        this.getDouble(key) ?: throw JSONException("${key},${additionalKeys.joinToString(",")} not found.")
    } else {
        this.opt(key)?.takeIf { it != JSONObject.NULL }?.let { if (it is JSONObject) it else throw JSONException("$key is not a JSONObject") }?.let {
            var jsonObj: JSONObject? = it
            for (i in 0 until additionalKeys.size -1) {
                jsonObj = jsonObj?.opt(additionalKeys[i])?.let { child -> if (child is JSONObject) child else if (child == JSONObject.NULL) null else throw JSONException("${additionalKeys[i]} is not a JSONObject") }
            }
            // Same object walk as jsonObject, with getDouble reading the last extra key.
            jsonObj?.getDouble(additionalKeys.last())
        } ?: throw JSONException("${key},${additionalKeys.joinToString(",")} not found.")
    }
}

@Throws(JSONException::class)
fun JSONObject.doubleOrNull(key: String, vararg additionalKeys: String) : Double? {
    return if (additionalKeys.isEmpty()) {
        val value = this.opt(key) ?: return null
        val actualValue = if (value == JSONObject.NULL) null else value
        actualValue?.let { if (it is Number) it.toDouble() else if (it is String) it.toDoubleOrNull() ?: throw JSONException("${key},${additionalKeys.joinToString(",")} no Double.") else throw JSONException("${key},${additionalKeys.joinToString(",")} no Double.") }
    } else {
        val jsonObj = this.opt(key)?.takeIf { it != JSONObject.NULL }?.let { if (it is JSONObject) it else throw JSONException("$key is not a JSONObject") }?.let {
            var jsonObj: JSONObject? = it
            for (i in 0 until additionalKeys.size -1) {
                jsonObj = jsonObj?.opt(additionalKeys[i])?.let { child -> if (child is JSONObject) child else if (child == JSONObject.NULL) null else throw JSONException("${additionalKeys[i]} is not a JSONObject") }
            }
            jsonObj?.let { it }
        } ?: return null
        val value = jsonObj.opt(additionalKeys.last()) ?: return null
        val actualValue = if (value == JSONObject.NULL) null else value
        actualValue?.let { if (it is Number) it.toDouble() else if (it is String) it.toDoubleOrNull() ?: throw JSONException("${key},${additionalKeys.joinToString(",")} no Double.") else throw JSONException("${key},${additionalKeys.joinToString(",")} no Double.") }
    }
}

@Throws(JSONException::class)
fun JSONObject.int(key: String, vararg additionalKeys: String) : Int {
    return if (additionalKeys.isEmpty()) {
        // Leaf read and conversion are left to getInt, which throws JSONException when the value
        // is missing or cannot be read as an int.
        this.getInt(key) ?: throw JSONException("${key},${additionalKeys.joinToString(",")} not found.")
    } else {
        this.opt(key)?.takeIf { it != JSONObject.NULL }?.let { if (it is JSONObject) it else throw JSONException("$key is not a JSONObject") }?.let {
            var jsonObj: JSONObject? = it
            for (i in 0 until additionalKeys.size -1) {
                jsonObj = jsonObj?.opt(additionalKeys[i])?.let { child -> if (child is JSONObject) child else if (child == JSONObject.NULL) null else throw JSONException("${additionalKeys[i]} is not a JSONObject") }
            }
            jsonObj?.getInt(additionalKeys.last())
        } ?: throw JSONException("${key},${additionalKeys.joinToString(",")} not found.")
    }
}

@Throws(JSONException::class)
fun JSONObject.intOrNull(key: String, vararg additionalKeys: String) : Int? {
    return if (additionalKeys.isEmpty()) {
        val value = this.opt(key) ?: return null
        val actualValue = if (value == JSONObject.NULL) null else value
        // Strings are parsed as a Double and then cut to Int, so "7.9" gives 7 and "-7.9" gives
        // -7; a Number such as 7.9 is truncated by toInt in the same way.
        actualValue?.let { if (it is Number) it.toInt() else if (it is String) it.toDoubleOrNull()?.toInt() ?: throw JSONException("${key},${additionalKeys.joinToString(",")} no Int.") else throw JSONException("${key},${additionalKeys.joinToString(",")} no Int.") }
    } else {
        val jsonObj = this.opt(key)?.takeIf { it != JSONObject.NULL }?.let { if (it is JSONObject) it else throw JSONException("$key is not a JSONObject") }?.let {
            var jsonObj: JSONObject? = it
            for (i in 0 until additionalKeys.size -1) {
                jsonObj = jsonObj?.opt(additionalKeys[i])?.let { child -> if (child is JSONObject) child else if (child == JSONObject.NULL) null else throw JSONException("${additionalKeys[i]} is not a JSONObject") }
            }
            jsonObj?.let { it }
        } ?: return null
        val value = jsonObj.opt(additionalKeys.last()) ?: return null
        val actualValue = if (value == JSONObject.NULL) null else value
        // Same conversion as the single-key branch above.
        actualValue?.let { if (it is Number) it.toInt() else if (it is String) it.toDoubleOrNull()?.toInt() ?: throw JSONException("${key},${additionalKeys.joinToString(",")} no Int.") else throw JSONException("${key},${additionalKeys.joinToString(",")} no Int.") }
    }
}

@Throws(JSONException::class)
fun JSONObject.long(key: String, vararg additionalKeys: String) : Long {
    return if (additionalKeys.isEmpty()) {
        // Leaf read and conversion are left to getLong, which throws JSONException when the value
        // is missing or cannot be read as a long.
        this.getLong(key) ?: throw JSONException("${key},${additionalKeys.joinToString(",")} not found.")
    } else {
        this.opt(key)?.takeIf { it != JSONObject.NULL }?.let { if (it is JSONObject) it else throw JSONException("$key is not a JSONObject") }?.let {
            var jsonObj: JSONObject? = it
            for (i in 0 until additionalKeys.size -1) {
                jsonObj = jsonObj?.opt(additionalKeys[i])?.let { child -> if (child is JSONObject) child else if (child == JSONObject.NULL) null else throw JSONException("${additionalKeys[i]} is not a JSONObject") }
            }
            jsonObj?.getLong(additionalKeys.last())
        } ?: throw JSONException("${key},${additionalKeys.joinToString(",")} not found.")
    }
}

@Throws(JSONException::class)
fun JSONObject.longOrNull(key: String, vararg additionalKeys: String) : Long? {
    return if (additionalKeys.isEmpty()) {
        val value = this.opt(key) ?: return null
        val actualValue = if (value == JSONObject.NULL) null else value
        // toLongOrNull is tried before the Double fallback, so whole-number strings beyond 2^53
        // keep every digit. For example, "9007199254740993" stays exact, where a Double would
        // round it to 9007199254740992, and "12.5" falls through to the Double path and gives 12.
        actualValue?.let { if (it is Number) it.toLong() else if (it is String) it.toLongOrNull() ?: it.toDoubleOrNull()?.toLong() ?: throw JSONException("${key},${additionalKeys.joinToString(",")} no Long.") else throw JSONException("${key},${additionalKeys.joinToString(",")} no Long.") }
    } else {
        val jsonObj = this.opt(key)?.takeIf { it != JSONObject.NULL }?.let { if (it is JSONObject) it else throw JSONException("$key is not a JSONObject") }?.let {
            var jsonObj: JSONObject? = it
            for (i in 0 until additionalKeys.size -1) {
                jsonObj = jsonObj?.opt(additionalKeys[i])?.let { child -> if (child is JSONObject) child else if (child == JSONObject.NULL) null else throw JSONException("${additionalKeys[i]} is not a JSONObject") }
            }
            jsonObj?.let { it }
        } ?: return null
        val value = jsonObj.opt(additionalKeys.last()) ?: return null
        val actualValue = if (value == JSONObject.NULL) null else value
        actualValue?.let { if (it is Number) it.toLong() else if (it is String) it.toLongOrNull() ?: it.toDoubleOrNull()?.toLong() ?: throw JSONException("${key},${additionalKeys.joinToString(",")} no Long.") else throw JSONException("${key},${additionalKeys.joinToString(",")} no Long.") }
    }
}

@Throws(JSONException::class)
fun JSONObject.boolean(key: String, vararg additionalKeys: String) : Boolean {
    return if (additionalKeys.isEmpty()) {
        // Leaf read and conversion are left to getBoolean, which throws JSONException when the
        // value is missing or cannot be read as a boolean.
        this.getBoolean(key) ?: throw JSONException("${key},${additionalKeys.joinToString(",")} not found.")
    } else {
        this.opt(key)?.takeIf { it != JSONObject.NULL }?.let { if (it is JSONObject) it else throw JSONException("$key is not a JSONObject") }?.let {
            var jsonObj: JSONObject? = it
            for (i in 0 until additionalKeys.size -1) {
                jsonObj = jsonObj?.opt(additionalKeys[i])?.let { child -> if (child is JSONObject) child else if (child == JSONObject.NULL) null else throw JSONException("${additionalKeys[i]} is not a JSONObject") }
            }
            jsonObj?.getBoolean(additionalKeys.last())
        } ?: throw JSONException("${key},${additionalKeys.joinToString(",")} not found.")
    }
}

@Throws(JSONException::class)
fun JSONObject.booleanOrNull(key: String, vararg additionalKeys: String) : Boolean? {
    return if (additionalKeys.isEmpty()) {
        val value = this.opt(key) ?: return null
        val actualValue = if (value == JSONObject.NULL) null else value
        // Only a Boolean or the text "true" or "false", in any letter case, is accepted, so "TRUE"
        // gives true, while "yes", 1 or "1" throws.
        actualValue?.let { if (it is Boolean) it else if (it is String) (if (it.equals("true", true)) true else if (it.equals("false", true)) false else throw JSONException("${key},${additionalKeys.joinToString(",")} no Boolean.")) else throw JSONException("${key},${additionalKeys.joinToString(",")} no Boolean.") }
    } else {
        val jsonObj = this.opt(key)?.takeIf { it != JSONObject.NULL }?.let { if (it is JSONObject) it else throw JSONException("$key is not a JSONObject") }?.let {
            var jsonObj: JSONObject? = it
            for (i in 0 until additionalKeys.size -1) {
                jsonObj = jsonObj?.opt(additionalKeys[i])?.let { child -> if (child is JSONObject) child else if (child == JSONObject.NULL) null else throw JSONException("${additionalKeys[i]} is not a JSONObject") }
            }
            jsonObj?.let { it }
        } ?: return null
        val value = jsonObj.opt(additionalKeys.last()) ?: return null
        val actualValue = if (value == JSONObject.NULL) null else value
        // Same conversion as the single-key branch above.
        actualValue?.let { if (it is Boolean) it else if (it is String) (if (it.equals("true", true)) true else if (it.equals("false", true)) false else throw JSONException("${key},${additionalKeys.joinToString(",")} no Boolean.")) else throw JSONException("${key},${additionalKeys.joinToString(",")} no Boolean.") }
    }
}
