/*
 * Pairs a place id with its scope and converts it to and from JSON. Only the id key differs
 * between the two readers: the constructor reads place_id and Deserializer reads placeId. Both
 * read scope under the same name.
 */
package technology.veltenor.cat.google.places

import org.json.JSONObject
import technology.veltenor.cat.utility.extensions.encode
import technology.veltenor.cat.utility.extensions.string
import technology.veltenor.cat.utility.json.JSONInstantiator
import technology.veltenor.cat.utility.json.JSONSerializable

data class AlternativeId(val placeId: String, val scope: String): JSONSerializable {
    companion object Deserializer: JSONInstantiator<AlternativeId> {
        override fun instantiate(jsonObject: JSONObject): AlternativeId {
            return AlternativeId(
                placeId = jsonObject.string("placeId"),
                scope = jsonObject.string("scope")
            )
        }
    }

    constructor(jsonObject: JSONObject): this(
        placeId = jsonObject.string("place_id"),
        scope = jsonObject.string("scope")
    )

    /**
     * Writes the id under placeId, so this output is meant for Deserializer.instantiate rather
     * than the JSON constructor.
     */
    override fun serialize(): JSONObject {
        return JSONObject()
            .encode(placeId, "placeId")
            .encode(scope, "scope")
    }
}
