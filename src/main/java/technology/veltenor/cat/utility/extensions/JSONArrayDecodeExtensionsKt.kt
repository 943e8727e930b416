/*
 * Turns a JSONArray into a typed Kotlin list, with one function per element kind plus generic ones
 * that map each element through a supplied converter. Every function walks the indices in order
 * with opt and converts the element types it accepts. It throws JSONException at the first element
 * it cannot convert, so no partial list is ever returned. The filled list is copied with toList
 * before returning, and an empty array gives an empty list.
 */
package technology.veltenor.cat.utility.extensions

import java.util.Date

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import technology.veltenor.cat.utility.json.JSONInstantiator

@Throws(JSONException::class)
fun JSONArray.booleanList(): List<Boolean> {
    val list = mutableListOf<Boolean?>()

    for (index in 0 until length()) {

        when (val item = this.opt(index)) {
            // Both a JSON null (JSONObject.NULL) and a Kotlin null become a null entry rather than
            // being skipped, so output index n always matches array index n.
            null, JSONObject.NULL -> {
                list.add(null)
            }
            is Boolean -> {
                list.add(item as Boolean)
            }
            is String -> {
                // Only the words true and false are accepted, ignoring case: "TRUE" gives true,
                // while "yes" or "1" throws.
                when {
                    item.equals("true", true) -> list.add(true)
                    item.equals("false", true) -> list.add(false)
                    else -> throw JSONException("JSONArray contains strings without boolean values.")
                }
            }
            else -> {
                // Numbers are not read as booleans, so a 0 or 1 in the array throws here.
                throw JSONException("JSONArray contains non Booleans.")
            }
        }
    }

    return list.toList() as List<Boolean>
}

@Deprecated("Use localDateList, localDateTimeList, offsetDateTimeList and zonedDateTimeList instead")
@Throws(JSONException::class)
fun JSONArray.dateList(): List<Date> {
    val list = mutableListOf<Date?>()

    for (index in 0 until length()) {

        when (val item = this.opt(index)) {
            null, JSONObject.NULL -> {
                list.add(null)
            }
            is Date -> {
                list.add(item as Date)
            }
            is Number -> {
                // Numbers are taken as epoch milliseconds; a fractional value such as 1500.9 is
                // truncated to 1500 by toLong.
                list.add(Date(item.toLong()))
            }
            is String -> {
                // Text must be a whole number that fits a Long: "1500" gives Date(1500), but
                // "1500.5" or an ISO date string throws.
                when (val number = item.toLongOrNull()) {
                    null -> {
                        throw JSONException("JSONArray contains strings without number values.")
                    }
                    else -> {
                        list.add(Date(number))
                    }
                }
            }
            else -> {
                throw JSONException("JSONArray contains non Date.")
            }
        }
    }

    return list.toList() as List<Date>
}

@Throws(JSONException::class)
fun JSONArray.doubleList(): List<Double> {
    val list = mutableListOf<Double?>()

    for (index in 0 until length()) {

        when (val item = this.opt(index)) {
            null, JSONObject.NULL -> {
                list.add(null)
            }
            is Number -> {
                list.add(item.toDouble())
            }
            is String -> {
                val dbl = item.toDoubleOrNull()
                when {
                    dbl != null -> {
                        list.add(dbl)
                    }
                    else -> {
                        throw JSONException("JSONArray contains strings without number.")
                    }
                }
            }
            else -> {
                throw JSONException("JSONArray contains non Doubles.")
            }
        }
    }

    return list.toList() as List<Double>
}

@Throws(JSONException::class)
fun JSONArray.intList(): List<Int> {
    val list = mutableListOf<Int?>()

    for (index in 0 until length()) {

        when (val item = this.opt(index)) {
            null, JSONObject.NULL -> {
                list.add(null)
            }
            is Number -> {
                // For a Double, toInt truncates the fraction, so 7.8 gives 7; for a Long, only the
                // low 32 bits are kept, so 4294967297 gives 1.
                list.add(item.toInt())
            }
            is String -> {
                // Text goes through Double first, so decimals are accepted and truncated toward
                // zero: "3.9" gives 3 and "-3.9" gives -3. Values past the Int range clamp to
                // Int.MAX_VALUE or Int.MIN_VALUE.
                val number = item.toDoubleOrNull()
                when (number) {
                    null -> {
                        throw JSONException("JSONArray contains no number Strings.")
                    }
                    else -> {
                        list.add(number.toInt())
                    }
                }
            }
            else -> {
                throw JSONException("JSONArray contains no Ints.")
            }
        }
    }

    return list.toList() as List<Int>
}

@Throws(JSONException::class)
fun JSONArray.jsonArrayList(): List<JSONArray> {
    val list = mutableListOf<JSONArray?>()

    for (index in 0 until length()) {

        when (val item = this.opt(index)) {
            null, JSONObject.NULL -> {
                list.add(null)
            }
            is JSONArray -> {
                list.add(item as JSONArray)
            }
            else -> {
                // Scalars are rejected here, including strings that hold JSON array text; such
                // strings are not parsed.
                throw JSONException("JSONArray contains non JSONArray.")
            }
        }
    }

    return list.toList() as List<JSONArray>
}

@Throws(JSONException::class)
fun JSONArray.jsonObjectList(): List<JSONObject> {
    val list = mutableListOf<JSONObject?>()

    for (index in 0 until length()) {

        when (val item = this.opt(index)) {
            null, JSONObject.NULL -> {
                list.add(null)
            }
            is JSONObject -> {
                list.add(item as JSONObject)
            }
            else -> {
                // Only elements already held as JSONObject pass, so a string containing JSON
                // object text throws instead of being parsed.
                throw JSONException("JSONArray contains non JSONObject.")
            }
        }
    }

    return list.toList() as List<JSONObject>
}

@Throws(JSONException::class)
fun JSONArray.longList(): List<Long> {
    val list = mutableListOf<Long?>()

    for (index in 0 until length()) {

        when (val item = this.opt(index)) {
            null, JSONObject.NULL -> {
                list.add(null)
            }
            is Number -> {
                // Fractional numbers truncate toward zero, so 2.7 gives 2 and -2.7 gives -2.
                list.add(item.toLong())
            }
            is String -> {
                // Whole-number text is parsed as a Long first; other number text goes through
                // Double and truncates toward zero.
                when (val number = item.toLongOrNull() ?: item.toDoubleOrNull()?.toLong()) {
                    null -> {
                        throw JSONException("JSONArray contains strings without number.")
                    }
                    else -> {
                        list.add(number.toLong())
                    }
                }
            }
            else -> {
                throw JSONException("JSONArray contains non Longs.")
            }
        }
    }

    return list.toList() as List<Long>
}

@Throws(JSONException::class)
fun JSONArray.stringList(): List<String> {
    val list = mutableListOf<String?>()

    for (index in 0 until length()) {

        when (val item = this.opt(index)) {
            null, JSONObject.NULL -> {
                list.add(null)
            }
            is String -> {
                list.add(item as String)
            }
            is Number, is Boolean, is Date -> {
                // Numbers, booleans and Dates become their toString text, so 12 gives "12" and
                // true gives "true". Nested JSONObject or JSONArray elements fall through to the
                // throw below.
                list.add(item.toString())
            }
            else -> {
                throw JSONException("JSONArray contains none String, Number, Boolean or Date.")
            }
        }
    }

    return list.toList() as List<String>
}

@Throws(JSONException::class)
fun <T>JSONArray.list(instantiator: JSONInstantiator<T>): List<T> {
    val list = mutableListOf<T?>()

    for (index in 0 until length()) {

        when (val item = this.opt(index)) {
            null, JSONObject.NULL -> {
                list.add(null)
            }
            is JSONObject -> {
                val jsonObject = item as JSONObject
                // Each JSONObject is handed to the instantiator, and whatever it returns is
                // stored. An exception thrown by instantiate ends the whole call.
                val instance = instantiator.instantiate(jsonObject)
                list.add(instance)
            }
            else -> {
                // Scalars and nested arrays are rejected, because only object elements can be
                // instantiated.
                throw JSONException("JSONArray contains non JSONObjects.")
            }
        }
    }

    return list.toList() as List<T>
}

@Throws(JSONException::class)
fun <T>JSONArray.list(instantiate: (JSONObject) -> T): List<T> {
    val list = mutableListOf<T?>()

    for (index in 0 until length()) {

        when (val item = this.opt(index)) {
            null, JSONObject.NULL -> {
                list.add(null)
            }
            is JSONObject -> {
                val jsonObject = item as JSONObject
                // This is the same walk as the JSONInstantiator overload, but the mapping is a
                // plain function, so a lambda can be passed directly.
                val instance = instantiate(jsonObject)
                list.add(instance)
            }
            else -> {
                throw JSONException("JSONArray contains non JSONObjects.")
            }
        }
    }

    return list.toList() as List<T>
}

@Throws(JSONException::class)
fun <T> JSONArray.anyList(convert: (Any) -> T?): List<T> {
    val list = mutableListOf<T?>()

    for (index in 0 until length()) {

        when (val item = this.opt(index)) {
            null, JSONObject.NULL -> {
                list.add(null)
            }
            else -> {
                // convert gets each element whatever its type, but never null or JSONObject.NULL.
                // A null it returns is stored as a null entry, so it can mark an item it cannot
                // convert without throwing.
                val converted: T? = convert(item)
                list.add(converted)
            }
        }
    }

    return list.toList() as List<T>
}
