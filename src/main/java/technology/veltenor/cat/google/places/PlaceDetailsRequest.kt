/*
 * Fetches place details for one place id, adding it as the placeid query parameter to
 * PlaceRequest's parameters, including language.
 */
package technology.veltenor.cat.google.places

class PlaceDetailsRequest(

    apiKey: String,
    clientId: String?,
    private val placeId: String,
    language: ResultLanguage

) : PlaceRequest(apiKey, clientId, language) {

    override val identifier = "loadPlaceDetails"

    override val parameters: MutableMap<String, String> get() {

        val parameters = super.parameters

        parameters["placeid"] = placeId

        return parameters

    }

}
