/*
 * Holds a pair of instants and converts them to and from a JSONObject under the keys start and
 * end, which serialize and instantiate must keep identical for a round trip.
 */
package technology.veltenor.cat.utility.time

import java.time.Instant
import org.json.JSONObject
import technology.veltenor.cat.utility.extensions.encode
import technology.veltenor.cat.utility.extensions.instant
import technology.veltenor.cat.utility.json.JSONInstantiator
import technology.veltenor.cat.utility.json.JSONSerializable

data class InstantInterval(
    val start: Instant,
    val end: Instant
): JSONSerializable {
    /**
     * Lets an interval be rebuilt from stored JSON without an existing instance.
     */
    companion object: JSONInstantiator<InstantInterval> {
        override fun instantiate(jsonObject: JSONObject): InstantInterval = InstantInterval(
            start = jsonObject.instant(key = "start"),
            end = jsonObject.instant(key = "end")
        )
    }

    override fun serialize(): JSONObject = JSONObject()
        .encode(value = start, key = "start")
        .encode(value = end, key = "end")
}
