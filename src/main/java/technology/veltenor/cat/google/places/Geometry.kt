/*
 * Combines a required point with an optional viewport, using Coordinate for the point and for each
 * viewport corner. The secondary constructors parse the shape with location and lowercase
 * northeast and southwest, handing each child object to Coordinate's JSON constructor. The
 * Deserializer objects parse the shape that serialize produces, passing Coordinate.Deserializer
 * into get. A missing viewport becomes null and is left out on write.
 */
package technology.veltenor.cat.google.places

import org.json.JSONObject
import technology.veltenor.cat.utility.extensions.encode
import technology.veltenor.cat.utility.extensions.encodeNonNull
import technology.veltenor.cat.utility.extensions.get
import technology.veltenor.cat.utility.extensions.getOrNull
import technology.veltenor.cat.utility.json.JSONInstantiator
import technology.veltenor.cat.utility.json.JSONSerializable

data class Geometry(val coordinate: Coordinate, val viewport: Viewport?): JSONSerializable {
    companion object Deserializer: JSONInstantiator<Geometry> {
        override fun instantiate(jsonObject: JSONObject): Geometry {
            // getOrNull here pairs with encodeNonNull in serialize, so a geometry without a
            // viewport round-trips with viewport still null.
            return Geometry(
                coordinate = jsonObject.get(Coordinate.Deserializer, "coordinate"),
                viewport = jsonObject.getOrNull(Viewport.Deserializer, "viewport")
            )
        }
    }

    data class Viewport(val northEast: Coordinate, val southWest: Coordinate): JSONSerializable {
        companion object Deserializer: JSONInstantiator<Viewport> {
            override fun instantiate(jsonObject: JSONObject): Viewport {
                return Viewport(
                    northEast = jsonObject.get(Coordinate.Deserializer, "northEast"),
                    southWest = jsonObject.get(Coordinate.Deserializer, "southWest")
                )
            }
        }

        constructor(jsonObject: JSONObject): this(
            northEast = jsonObject.get("northeast") { Coordinate(it) },
            southWest = jsonObject.get("southwest") { Coordinate(it) }
        )

        override fun serialize(): JSONObject {
            return JSONObject()
                .encode(northEast, "northEast")
                .encode(southWest, "southWest")
        }
    }

    /**
     * The point is read from the location key but written under coordinate, so its key differs
     * between the two shapes.
     */
    constructor(jsonObject: JSONObject): this(
        coordinate = jsonObject.get("location") { Coordinate(it) },
        viewport = jsonObject.getOrNull("viewport") { Viewport(it) }
    )

    override fun serialize(): JSONObject {
        return JSONObject()
            .encode(coordinate, "coordinate")
            .encodeNonNull(viewport, "viewport")
    }
}
