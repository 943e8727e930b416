/*
 * Holds a pair of calendar dates and reads or writes them as a JSONObject with the fields start
 * and end, so renaming a key on one side breaks reading data written by the other.
 */
package technology.veltenor.cat.utility.time

import java.time.LocalDate
import org.json.JSONObject
import technology.veltenor.cat.utility.extensions.encode
import technology.veltenor.cat.utility.extensions.localDate
import technology.veltenor.cat.utility.json.JSONInstantiator
import technology.veltenor.cat.utility.json.JSONSerializable

data class LocalDateInterval(
    val start: LocalDate,
    val end: LocalDate
): JSONSerializable {
    /**
     * Lets an interval be built from JSON before any instance exists.
     */
    companion object: JSONInstantiator<LocalDateInterval> {
        override fun instantiate(jsonObject: JSONObject): LocalDateInterval = LocalDateInterval(
            start = jsonObject.localDate(key = "start"),
            end = jsonObject.localDate(key = "end")
        )
    }

    override fun serialize(): JSONObject = JSONObject()
        .encode(value = start, key = "start")
        .encode(value = end, key = "end")
}
