/*
 * Fetches place details by cid instead of place id, adding the cid query parameter to those
 * PlaceRequest sets, including language.
 */
package technology.veltenor.cat.google.places

class PlaceByCidRequest(

    apiKey: String,
    clientId: String?,
    private val cid: String,
    language: ResultLanguage

) : PlaceRequest(apiKey, clientId, language) {

    override val identifier = "loadPlaceDetailsForCId"

    override val parameters: MutableMap<String, String> get() {

        val parameters = super.parameters

        parameters["cid"] = cid

        return parameters

    }

}
