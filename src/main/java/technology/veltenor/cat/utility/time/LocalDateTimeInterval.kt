/*
 * Holds a pair of local date-times without a zone and converts them to and from a JSONObject keyed
 * start and end; serialize and instantiate must agree on those keys for stored values to load
 * again.
 */
package technology.veltenor.cat.utility.time

import java.time.LocalDateTime
import org.json.JSONObject
import technology.veltenor.cat.utility.extensions.encode
import technology.veltenor.cat.utility.extensions.localDateTime
import technology.veltenor.cat.utility.json.JSONInstantiator
import technology.veltenor.cat.utility.json.JSONSerializable

data class LocalDateTimeInterval(
    val start: LocalDateTime,
    val end: LocalDateTime
): JSONSerializable {
    /**
     * Rebuilds an interval from JSON without needing an existing instance.
     */
    companion object: JSONInstantiator<LocalDateTimeInterval> {
        override fun instantiate(jsonObject: JSONObject): LocalDateTimeInterval = LocalDateTimeInterval(
            start = jsonObject.localDateTime(key = "start"),
            end = jsonObject.localDateTime(key = "end")
        )
    }

    override fun serialize(): JSONObject = JSONObject()
        .encode(value = start, key = "start")
        .encode(value = end, key = "end")
}
