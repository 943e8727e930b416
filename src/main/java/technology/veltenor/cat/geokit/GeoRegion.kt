/*
 * Describes a circular area by center and radius and serializes it to JSON. It also derives a
 * coarse text key and a southwest/northeast corner pair from them.
 */
package technology.veltenor.cat.geokit

import org.json.JSONException
import org.json.JSONObject
import kotlin.math.roundToInt
import technology.veltenor.cat.utility.extensions.encode
import technology.veltenor.cat.utility.extensions.get
import technology.veltenor.cat.utility.json.JSONInstantiator
import technology.veltenor.cat.utility.json.JSONSerializable
import technology.veltenor.cat.utility.measurement.DistanceMeasurement
import technology.veltenor.cat.utility.measurement.DistanceUnit

data class GeoRegion(val center: Coordinate, val radius: DistanceMeasurement) : JSONSerializable {
    companion object Deserializer : JSONInstantiator<GeoRegion> {
        @Throws(JSONException::class)
        override fun instantiate(jsonObject: JSONObject): GeoRegion {
            return GeoRegion(
                jsonObject.get(Coordinate, "center"),
                jsonObject.get(DistanceMeasurement, "radius"),
            )
        }
    }

    internal val cacheKey: String get() {
        // Rounds the radius to the nearest 10 m and the coordinates to three decimals, so nearby
        // regions share a key; for example 1234 m becomes 123.4, then 123, then 1230.
        val radius = (
            radius.getValue(DistanceUnit.METER) / 10
        ).roundToInt() * 10
        return "${"%.3f".format(center.latitude)},${"%.3f".format(center.longitude)},$radius"
    }

    /**
     * Computed once when the region is built, unlike cacheKey, which is rebuilt on each read.
     */
    internal val lowerLeft: Coordinate = GeoUtility.getSouthwestCoordinate(center, radius)
    internal val upperRight: Coordinate = GeoUtility.getNortheastCoordinate(center, radius)

    override fun serialize(): JSONObject {
        return JSONObject().encode(center, "center").encode(radius, "radius")
    }
}
