/*
 * Provides chainable JSONArray extension functions that append nullable values of one type and
 * return the same receiver. All the typed overloads and both Collection overloads pass their
 * values to appendEncoded, which decides for each value whether to append it or skip it. The
 * encode variants keep a slot for every null, so the array grows by exactly the number of
 * arguments. The encodeNonNull variants drop nulls, so later values move to lower indices. Each
 * call changes the receiver in place, so chained calls append their values in call order.
 */
package technology.veltenor.cat.utility.extensions

import java.util.Date
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import technology.veltenor.cat.utility.json.JSONSerializable

@Throws(JSONException::class)
fun JSONArray.encodeIntsNonNull(vararg ints: Int?): JSONArray {
    // The spread Int? array resolves to the Int? encodeNonNull overload further down.
    return encodeNonNull(*ints)
}

@Throws(JSONException::class)
fun JSONArray.encodeLongsNonNull(vararg longs: Long?): JSONArray {
    return encodeNonNull(*longs)
}

@Throws(JSONException::class)
fun JSONArray.encodeInts(vararg ints: Int?): JSONArray {
    // The spread Int? array resolves to the Int? encode overload further down.
    return encode(*ints)
}

@Throws(JSONException::class)
fun JSONArray.encodeLongs(vararg longs: Long?): JSONArray {
    return encode(*longs)
}

@Throws(JSONException::class)
fun JSONArray.encode(vararg strings: String?): JSONArray {
    // For example, encode("a", null) appends two entries, the second of them null, while
    // encodeNonNull("a", null) appends only "a".
    appendEncoded(this, nonNull = false, values = *strings)
    return this
}

@Throws(JSONException::class)
fun JSONArray.encodeNonNull(vararg strings: String?): JSONArray {
    appendEncoded(this, nonNull = true, values = *strings)
    return this
}

@Throws(JSONException::class)
fun JSONArray.encode(vararg ints: Int?): JSONArray {
    appendEncoded(this, nonNull = false, values = *ints)
    return this
}

@Throws(JSONException::class)
fun JSONArray.encodeNonNull(vararg ints: Int?): JSONArray {
    appendEncoded(this, nonNull = true, values = *ints)
    return this
}

@Throws(JSONException::class)
fun JSONArray.encode(vararg longs: Long?): JSONArray {
    appendEncoded(this, nonNull = false, values = *longs)
    return this
}

@Throws(JSONException::class)
fun JSONArray.encodeNonNull(vararg longs: Long?): JSONArray {
    appendEncoded(this, nonNull = true, values = *longs)
    return this
}

@Throws(JSONException::class)
fun JSONArray.encode(vararg doubles: Double?): JSONArray {
    appendEncoded(this, nonNull = false, values = *doubles)
    return this
}

@Throws(JSONException::class)
fun JSONArray.encodeNonNull(vararg doubles: Double?): JSONArray {
    appendEncoded(this, nonNull = true, values = *doubles)
    return this
}

@Throws(JSONException::class)
fun JSONArray.encode(vararg booleans: Boolean?): JSONArray {
    appendEncoded(this, nonNull = false, values = *booleans)
    return this
}

@Throws(JSONException::class)
fun JSONArray.encodeNonNull(vararg booleans: Boolean?): JSONArray {
    appendEncoded(this, nonNull = true, values = *booleans)
    return this
}

@Deprecated(message = "Will be removed")
@Throws(JSONException::class)
fun JSONArray.encode(vararg dates: Date?): JSONArray {
    appendEncoded(this, nonNull = false, values = *dates)
    return this
}

@Deprecated(message = "Will be removed")
@Throws(JSONException::class)
fun JSONArray.encodeNonNull(vararg dates: Date?): JSONArray {
    appendEncoded(this, nonNull = true, values = *dates)
    return this
}

@Throws(JSONException::class)
fun JSONArray.encode(vararg serializables: JSONSerializable?): JSONArray {
    // Each JSONSerializable goes through asEncodable before it is put, rather than being stored as
    // the raw object.
    appendEncoded(this, nonNull = false, values = *serializables)
    return this
}

@Throws(JSONException::class)
fun JSONArray.encodeNonNull(vararg serializables: JSONSerializable?): JSONArray {
    appendEncoded(this, nonNull = true, values = *serializables)
    return this
}

@Throws(JSONException::class)
fun JSONArray.encode(vararg jsonObjects: JSONObject?): JSONArray {
    appendEncoded(this, nonNull = false, values = *jsonObjects)
    return this
}

@Throws(JSONException::class)
fun JSONArray.encodeNonNull(vararg jsonObjects: JSONObject?): JSONArray {
    appendEncoded(this, nonNull = true, values = *jsonObjects)
    return this
}

@Throws(JSONException::class)
fun JSONArray.encode(vararg jsonArrays: JSONArray?): JSONArray {
    appendEncoded(this, nonNull = false, values = *jsonArrays)
    return this
}

@Throws(JSONException::class)
fun JSONArray.encodeNonNull(vararg jsonArrays: JSONArray?): JSONArray {
    appendEncoded(this, nonNull = true, values = *jsonArrays)
    return this
}

@Throws(JSONException::class)
fun JSONArray.encode(values: Collection<*>?): JSONArray {
    // A null collection becomes an empty array, so nothing is appended and the receiver comes back
    // unchanged. Otherwise the elements are appended in the collection's iteration order.
    appendEncoded(this, nonNull = false, values = *(values?.toTypedArray() ?: emptyArray<Any?>()))
    return this
}

@Throws(JSONException::class)
fun JSONArray.encodeNonNull(values: Collection<*>?): JSONArray {
    appendEncoded(this, nonNull = true, values = *(values?.toTypedArray() ?: emptyArray<Any?>()))
    return this
}

/**
 * Appends each value in its encodable form. With [nonNull], null and [JSONObject.NULL]
 * values are skipped; otherwise they are appended as null.
 */
@Throws(JSONException::class)
internal fun appendEncoded(to: JSONArray, nonNull: Boolean, vararg values: Any?) {
    if (nonNull) {
        // A skipped value appends nothing, so the next kept value takes the next free index.
        values.forEach { value->
            value?.takeIf { it != JSONObject.NULL }?.let { to.put(it.asEncodable()) }
        }
    } else {
        // Every argument produces exactly one put, so the array length grows by values.size even
        // when all of the values are null.
        values.forEach { value->
            to.put(value?.takeIf { it != JSONObject.NULL }?.asEncodable())
        }
    }
}
