/*
 * Stores a latitude and longitude as doubles and maps them to JSON in two ways. The constructor
 * reads the short lat and lng keys. Deserializer and serialize use the full latitude and longitude
 * keys.
 */
package technology.veltenor.cat.google.places

import org.json.JSONObject
import technology.veltenor.cat.utility.extensions.double
import technology.veltenor.cat.utility.extensions.encode
import technology.veltenor.cat.utility.json.JSONInstantiator
import technology.veltenor.cat.utility.json.JSONSerializable

data class Coordinate(val latitude: Double, val longitude: Double): JSONSerializable {
    companion object Deserializer: JSONInstantiator<Coordinate> {
        override fun instantiate(jsonObject: JSONObject): Coordinate {
            return Coordinate(
                latitude = jsonObject.double("latitude"),
                longitude = jsonObject.double("longitude")
            )
        }
    }

    /**
     * Example: {"lat": 1.5, "lng": 2.0} yields Coordinate(1.5, 2.0), which serialize writes back
     * under latitude and longitude.
     */
    constructor(jsonObject: JSONObject): this(
        latitude = jsonObject.double("lat"),
        longitude = jsonObject.double("lng")
    )

    override fun serialize(): JSONObject {
        return JSONObject()
            .encode(latitude, "latitude")
            .encode(longitude, "longitude")
    }
}
