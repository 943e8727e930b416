/*
 * Models one place photo as a reference, pixel width and height, and attribution strings, and
 * converts it to and from JSON in two key styles. The companion's instantiate reads the same
 * camelCase keys that serialize writes, while the secondary constructor reads the snake_case keys
 * of a Places API response.
 */
package technology.veltenor.cat.google.places

import org.json.JSONObject
import technology.veltenor.cat.utility.extensions.encode
import technology.veltenor.cat.utility.extensions.int
import technology.veltenor.cat.utility.extensions.string
import technology.veltenor.cat.utility.extensions.stringList
import technology.veltenor.cat.utility.json.JSONInstantiator
import technology.veltenor.cat.utility.json.JSONSerializable

data class Photo(

    val reference: String,
    val width: Int,
    val height: Int,
    val htmlAttributions: List<String>

) : JSONSerializable {

    companion object Deserializer : JSONInstantiator<Photo> {

        override fun instantiate(jsonObject: JSONObject): Photo {

            // Null entries in the attribution list are dropped, so htmlAttributions holds only
            // non-null strings.
            return Photo(
                reference = jsonObject.string("reference"),
                width = jsonObject.int("width"),
                height = jsonObject.int("height"),
                htmlAttributions = jsonObject.stringList("htmlAttributions").filterNotNull()
            )

        }

    }

    override fun serialize(): JSONObject {

        return JSONObject()
            .encode(reference, "reference")
            .encode(width, "width")
            .encode(height, "height")
            .encode(htmlAttributions, "htmlAttributions")

    }

    // Reads the Google Places API response format
    constructor(jsonObject: JSONObject) : this(

        reference = jsonObject.string("photo_reference"),
        width = jsonObject.int("width"),
        height = jsonObject.int("height"),
        htmlAttributions = jsonObject.stringList("html_attributions").filterNotNull()

    )

}
