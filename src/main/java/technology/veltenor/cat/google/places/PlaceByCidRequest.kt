package technology.veltenor.cat.google.places

class PlaceByCidRequest(

    apiKey: String,
    clientId: String?,
    private val cid: String,
    language: ResultLanguage

) : PlaceRequest(apiKey, clientId, language) {

    override val identifier = "loadPlaceDetailsForCId"

    override fun getParameters(): MutableMap<String, String> {

        val parameters = super.getParameters()

        // Same details endpoint as PlaceDetailsRequest, but the place is looked up by cid.
        parameters["cid"] = cid

        return parameters

    }

}
