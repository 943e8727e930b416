package technology.veltenor.cat.utility.extensions

import java.time.DayOfWeek
import org.json.JSONException
import org.json.JSONObject

/**
 * @param weekdays The weekdays to store, each by its name.
 * @param key The JSON object key to assign this value to.
 * @param additionalKeys JSON object keys - in order of highest hierarchy.
 * @return This object.
 */
@Throws(JSONException::class)
fun JSONObject.encode(
    weekdays: Set<DayOfWeek>?,
    key: String,
    vararg additionalKeys: String
): JSONObject = encode(
    value = weekdays?.map { weekday -> weekday.name },
    key = key,
    additionalKeys = *additionalKeys
)

/**
 * @param weekdays The weekdays to store, each by its name.
 * @param key The JSON object key to assign this value to.
 * @param additionalKeys JSON object keys - in order of highest hierarchy.
 * @return This object.
 */
@Throws(JSONException::class)
fun JSONObject.encodeNonNull(
    weekdays: Set<DayOfWeek>?,
    key: String,
    vararg additionalKeys: String
): JSONObject = encodeNonNull(
    value = weekdays?.map { weekday -> weekday.name },
    key = key,
    additionalKeys = *additionalKeys
)
