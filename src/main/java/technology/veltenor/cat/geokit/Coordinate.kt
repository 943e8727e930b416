/*
 * Holds a latitude/longitude pair that converts to and from a JSONObject with the keys "latitude"
 * and "longitude", so instantiate can read back what serialize writes. MODULE_NAME is the logging
 * tag this package passes to L.
 */
package technology.veltenor.cat.geokit

import org.json.JSONException
import org.json.JSONObject
import technology.veltenor.cat.logger.L
import technology.veltenor.cat.utility.extensions.double
import technology.veltenor.cat.utility.extensions.encode
import technology.veltenor.cat.utility.json.JSONInstantiator
import technology.veltenor.cat.utility.json.JSONSerializable

val MODULE_NAME = L.ModuleName("GeoKit")

data class Coordinate(
    val latitude: Double,
    val longitude: Double
): JSONSerializable {
    // Computed once at construction with inclusive bounds: (90.0, -180.0) is valid and (90.5, 0.0)
    // is not. NaN in either field fails every comparison and makes the coordinate invalid.
    val isValid: Boolean = (-90 <= latitude && latitude <= 90) &&
                (-180 <= longitude && longitude <= 180)

    companion object: JSONInstantiator<Coordinate> {
        /**
         * Will return null if there is no definition of Coordinate in
         * passed JSON nor any content in passed JSON.
         */
        @JvmStatic
        fun deserialize(serialized: JSONObject?): Coordinate? {
            // A null argument returns null at once without logging. Any exception while reading
            // the fields is logged and also yields null.
            return try {
                instantiate(
                    serialized ?: return null
                )
            } catch(e: Exception) {
                L.e(MODULE_NAME, e) {
                    "Failed to deserialize Coordinate from ${serialized?.toString()}"
                }
                null
            }
        }

        @Throws(JSONException::class)
        override fun instantiate(jsonObject: JSONObject): Coordinate {
            return Coordinate(
                jsonObject.double("latitude"),
                jsonObject.double("longitude")
            )
        }
    }

    override fun serialize(): JSONObject {
        return JSONObject()
            .encode(latitude, "latitude")
            .encode(longitude, "longitude")
    }
}
