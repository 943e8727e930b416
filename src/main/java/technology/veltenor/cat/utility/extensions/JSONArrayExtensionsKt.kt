/*
 * Converts org.json arrays into plain Kotlin lists and compares arrays by their converted content.
 * asList recurses into nested arrays and objects, and isEqualTo decides equality by comparing the
 * two converted lists.
 */
package technology.veltenor.cat.utility.extensions

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

fun JSONArray.asList(): List<Any?> {
    val result = mutableListOf<Any?>()
    for (i in 0 until length()) {
        try {
            when (val child = opt(i)) {
                is JSONObject -> {
                    result.add(child.asMap())
                }
                is JSONArray -> {
                    result.add(child.asList())
                }
                // Both an absent element and JSONObject.NULL become a Kotlin null.
                null, JSONObject.NULL -> {
                    result.add(null)
                }
                else -> {
                    result.add(child)
                }
            }
        } catch (ex: JSONException) {
            // An element whose conversion throws is dropped, so the result can be shorter than
            // length().
            continue
        }
    }
    return result.toList()
}

fun JSONArray.isEqualTo(other: Any?) : Boolean {
    if (this === other) {
        return true
    }

    // The classes must match exactly, so a JSONArray subclass never equals a plain JSONArray here.
    if (other == null || javaClass != other.javaClass) {
        return false
    }

    return asList() == (other as JSONArray).asList()
}
