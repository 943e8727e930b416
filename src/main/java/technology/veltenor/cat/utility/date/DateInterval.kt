/*
 * Holds a pair of java.util.Date bounds that round-trips through JSON: serialize writes them under
 * the keys startDate and endDate, and the companion's instantiate reads the same keys back.
 */
package technology.veltenor.cat.utility.date

import java.util.Date

import org.json.JSONException
import org.json.JSONObject

import technology.veltenor.cat.utility.extensions.date
import technology.veltenor.cat.utility.extensions.encode
import technology.veltenor.cat.utility.json.JSONInstantiator
import technology.veltenor.cat.utility.json.JSONSerializable

/** An interval between two dates (inclusive). */
@Deprecated("Due to Java 8 Time support, please either use LocalDateInterval, LocalDateTimeInterval, OffsetDateTimeInterval or ZonedDateTimeInterval instead.")
data class DateInterval(val startDate: Date, val endDate: Date) : JSONSerializable {

    @Deprecated("DateInterval deprecated")
    companion object: JSONInstantiator<DateInterval> {
        /**
         * Declared to throw JSONException; neither method checks that startDate is on or before
         * endDate.
         */
        @Throws(JSONException::class)
        override fun instantiate(jsonObject: JSONObject): DateInterval {
            return DateInterval(
                startDate = jsonObject.date("startDate"),
                endDate = jsonObject.date("endDate")
            )
        }
    }

    override fun serialize(): JSONObject {
        val json = JSONObject()
            .encode(startDate, "startDate")
            .encode(endDate, "endDate")
        return json
    }
}
