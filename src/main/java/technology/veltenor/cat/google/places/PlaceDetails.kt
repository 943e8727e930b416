package technology.veltenor.cat.google.places

import org.json.JSONObject
import technology.veltenor.cat.utility.json.JSONInstantiator
import technology.veltenor.cat.utility.json.JSONSerializable

/**
 * A place's details, kept as the details API's "result" object gives them; written back and read
 * again unchanged through [serialize] and [Deserializer].
 */
class PlaceDetails(private val jsonObject: JSONObject) : JSONSerializable {

    companion object Deserializer : JSONInstantiator<PlaceDetails> {
        override fun instantiate(jsonObject: JSONObject): PlaceDetails = PlaceDetails(jsonObject)
    }

    override fun serialize(): JSONObject = JSONObject(jsonObject.toString())
}
