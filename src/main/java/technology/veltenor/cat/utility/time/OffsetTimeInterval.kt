/*
 * Holds two times of day with offsets. It serializes them under the keys "start" and "end", which
 * instantiate reads back, and provides an inclusive containment check.
 */
package technology.veltenor.cat.utility.time

import org.json.JSONObject
import technology.veltenor.cat.utility.extensions.encode
import technology.veltenor.cat.utility.extensions.offsetTime
import technology.veltenor.cat.utility.json.JSONInstantiator
import technology.veltenor.cat.utility.json.JSONSerializable
import java.time.OffsetTime

data class OffsetTimeInterval(
    val start: OffsetTime,
    val end: OffsetTime,
) : JSONSerializable {

    companion object : JSONInstantiator<OffsetTimeInterval> {
        override fun instantiate(jsonObject: JSONObject) = OffsetTimeInterval(
            jsonObject.offsetTime(key = "start"),
            jsonObject.offsetTime(key = "end"),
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
 * OffsetTime ordering compares the UTC-normalized time first, so 10:30+02:00 lies within 08:00Z to
 * 09:00Z, as it equals 08:30Z. Both bounds are inclusive.
 */
fun OffsetTimeInterval.contains(time: OffsetTime) = time <= end && time >= start
