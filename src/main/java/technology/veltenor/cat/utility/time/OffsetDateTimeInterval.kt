/*
 * Holds two offset date-times. It writes them to a JSON object under the keys "start" and "end",
 * which instantiate reads back. It checks membership with inclusive bounds.
 */
package technology.veltenor.cat.utility.time

import org.json.JSONObject
import technology.veltenor.cat.utility.extensions.encode
import technology.veltenor.cat.utility.extensions.offsetDateTime
import technology.veltenor.cat.utility.json.JSONInstantiator
import technology.veltenor.cat.utility.json.JSONSerializable
import java.time.OffsetDateTime

data class OffsetDateTimeInterval(
    val start: OffsetDateTime,
    val end: OffsetDateTime,

) : JSONSerializable {
    override fun serialize(): JSONObject {
        return JSONObject().apply {
            encode(start, "start")
            encode(end, "end")
        }
    }

    companion object : JSONInstantiator<OffsetDateTimeInterval> {
        override fun instantiate(jsonObject: JSONObject) = OffsetDateTimeInterval(
            jsonObject.offsetDateTime(key = "start"),
            jsonObject.offsetDateTime(key = "end")
        )
    }
}

/**
 * Comparison goes by instant first, so on the same day 10:30+02:00 falls inside 08:00Z to 09:00Z,
 * because it is 08:30Z.
 */
fun OffsetDateTimeInterval.contains(offsetDateTime: OffsetDateTime) = offsetDateTime <= end && offsetDateTime >= start
