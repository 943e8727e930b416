/*
 * Models a place by its id plus an optional name, geometry, address components, formatted address,
 * vicinity and details, and converts it to and from JSON. The companion's instantiate reads the
 * camelCase keys that serialize writes, including placeDetails, whereas the secondary constructor
 * parses a Places API result in snake_case and leaves placeDetails null for the caller to attach,
 * as PlaceRequest does.
 */
package technology.veltenor.cat.google.places

import org.json.JSONObject
import technology.veltenor.cat.utility.extensions.encode
import technology.veltenor.cat.utility.extensions.encodeNonNull
import technology.veltenor.cat.utility.extensions.getOrNull
import technology.veltenor.cat.utility.extensions.listOrNull
import technology.veltenor.cat.utility.extensions.string
import technology.veltenor.cat.utility.extensions.stringOrNull
import technology.veltenor.cat.utility.json.JSONInstantiator
import technology.veltenor.cat.utility.json.JSONSerializable

data class Place(

    val placeId: String,
    val name: String?,
    val geometry: Geometry?,
    val addressComponents: List<AddressComponent>?,
    val formattedAddress: String?,
    val vicinity: String?,
    var placeDetails: PlaceDetails? = null

) : JSONSerializable {

    companion object Deserializer : JSONInstantiator<Place> {

        override fun instantiate(jsonObject: JSONObject): Place {

            return Place(
                placeId = jsonObject.string("placeId"),
                name = jsonObject.stringOrNull("name"),
                geometry = jsonObject.getOrNull(Geometry.Deserializer, "geometry"),
                addressComponents = jsonObject.listOrNull(AddressComponent.Deserializer, "addressComponents")?.filterNotNull(),
                formattedAddress = jsonObject.stringOrNull("formattedAddress"),
                vicinity = jsonObject.stringOrNull("vicinity"),
                placeDetails = jsonObject.getOrNull(PlaceDetails.Deserializer, "placeDetails")
            )

        }

    }

    override fun serialize(): JSONObject {

        // Only placeId goes through encode; every nullable field goes through encodeNonNull,
        // matching the OrNull getters that instantiate uses to read them back.
        return JSONObject()
            .encode(placeId, "placeId")
            .encodeNonNull(name, "name")
            .encodeNonNull(geometry, "geometry")
            .encodeNonNull(addressComponents, "addressComponents")
            .encodeNonNull(formattedAddress, "formattedAddress")
            .encodeNonNull(vicinity, "vicinity")
            .encodeNonNull(placeDetails, "placeDetails")

    }

    // Reads the Google Places API response format; details are attached separately
    constructor(jsonObject: JSONObject) : this(

        placeId = jsonObject.string("place_id"),
        name = jsonObject.stringOrNull("name"),
        geometry = jsonObject.getOrNull("geometry") { Geometry(it) },
        addressComponents = jsonObject.listOrNull("address_components") { AddressComponent(it) }?.filterNotNull(),
        formattedAddress = jsonObject.stringOrNull("formatted_address"),
        vicinity = jsonObject.stringOrNull("vicinity")

    )

}
