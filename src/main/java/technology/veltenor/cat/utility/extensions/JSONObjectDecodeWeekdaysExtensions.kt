/*
 * Decodes a string list at a key path into a set of DayOfWeek values, dropping null entries and
 * collapsing repeated names.
 */
package technology.veltenor.cat.utility.extensions

import java.time.DayOfWeek
import org.json.JSONException
import org.json.JSONObject

/**
 * Each name must match a constant exactly, such as "MONDAY"; valueOf otherwise throws
 * IllegalArgumentException.
 */
@Throws(JSONException::class)
fun JSONObject.weekdays(key: String, vararg additionalKeys: String): Set<DayOfWeek> =
    stringList(key, *additionalKeys)
        .mapNotNull { stringValue ->
            if (stringValue != null) DayOfWeek.valueOf(stringValue) else null
        }.toSet()

/**
 * A null list yields null, not an empty set.
 */
@Throws(JSONException::class)
fun JSONObject.weekdaysOrNull(key: String, vararg additionalKeys: String): Set<DayOfWeek>? =
    stringListOrNull(key, *additionalKeys)?.mapNotNull { stringValue ->
        if (stringValue != null) DayOfWeek.valueOf(stringValue) else null
    }?.toSet()
