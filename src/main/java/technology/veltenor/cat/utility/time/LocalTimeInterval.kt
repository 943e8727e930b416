/*
 * Holds a start and an end time of day. It writes both to a JSON object under the keys "start" and
 * "end", which instantiate reads back. It also tests whether a given time falls between the two
 * bounds.
 */
package technology.veltenor.cat.utility.time

import org.json.JSONObject
import technology.veltenor.cat.utility.extensions.encode
import technology.veltenor.cat.utility.extensions.localTime
import technology.veltenor.cat.utility.json.JSONInstantiator
import technology.veltenor.cat.utility.json.JSONSerializable
import java.time.LocalTime

/**
 * Interval between two [LocalTime] objects.
 */
data class LocalTimeInterval(
    val start: LocalTime,
    val end: LocalTime,
) : JSONSerializable {

    companion object : JSONInstantiator<LocalTimeInterval> {
        override fun instantiate(jsonObject: JSONObject) = LocalTimeInterval(
            jsonObject.localTime(key = "start"),
            jsonObject.localTime(key = "end"),
        )
    }

    override fun serialize(): JSONObject {
        return JSONObject().apply {
            encode(start, key = "start")
            encode(end, key = "end")
        }
    }
}

/**
 * Both bounds are inclusive, so an interval of 09:00 to 17:00 contains 09:00 and 17:00 themselves.
 * Comparison uses the local time of day only.
 */
fun LocalTimeInterval.contains(time: LocalTime): Boolean {
    return (time <= end) && (time >= start)
}
