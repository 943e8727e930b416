package technology.veltenor.cat.utility.date

import java.util.TimeZone

import org.json.JSONObject

import technology.veltenor.cat.utility.extensions.encode
import technology.veltenor.cat.utility.extensions.int
import technology.veltenor.cat.utility.extensions.string
import technology.veltenor.cat.utility.json.JSONInstantiator
import technology.veltenor.cat.utility.json.JSONSerializable

/**
 * A representation of a time in a day.
 *
 * Has a resolution to the second.
 *
 * Time does not represent the actual time on this planet on the clock you can see on your watch.
 * The watch time needs to be combined with a time zone to become a 'real' representation
 * of a point in time.
 */
@Deprecated("No longer needed with Java 8 support. Please use LocalTime or OffsetDate")
class Time(
    /**
     * The hour of the day.
     */
    val hour: Int = 0,

    /**
     * The minute of the hour.
     */
    val minute: Int = 0,

    /**
     * The second of the minute.
     */
    val second: Int = 0,

    /**
     * The time zone this time belongs to.
     */
    val timeZone: TimeZone = TimeZone.getDefault()
) : JSONSerializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (Time::class.java != other?.javaClass) {
            return false
        }
        (other as Time)

        // Same zone id: the fields are compared directly. Different zones: the instants on the
        // current date are compared, so 12:00 UTC equals 13:00 in a zone one hour ahead that day.
        if (this.timeZone.id == other.timeZone.id) {
            return this.hour == other.hour &&
                    this.minute == other.minute &&
                    this.second == other.second
        } else {
            return date().equals(other.date())
        }
    }

    /**
     * Hashes the second only: zone offsets are whole minutes, so times that are equal across zones
     * hash alike, and the value does not change with the day or the zone's offset.
     */
    override fun hashCode(): Int {
        return second
    }

    /**
     * The zone is stored by id so that instantiate can restore it.
     */
    override fun serialize(): JSONObject {
        return JSONObject()
            .encode(hour, "hour")
            .encode(minute, "minute")
            .encode(second, "second")
            .encode(timeZone.id, "timeZone")
    }

    override fun toString(): String {
        return "Time(hour=$hour, minute=$minute, second=$second, timeZone=${timeZone.displayName})"
    }

    companion object Deserializer : JSONInstantiator<Time> {

        override fun instantiate(jsonObject: JSONObject): Time {
            val hour = jsonObject.int("hour")
            val minute = jsonObject.int("minute")
            val second = jsonObject.int("second")
            // TimeZone.getTimeZone returns GMT for an unknown id rather than failing.
            val timeZone = TimeZone.getTimeZone(jsonObject.string("timeZone"))

            return Time(hour, minute, second, timeZone)
        }
    }
}
