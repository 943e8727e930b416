/*
 * Base for details/json requests that yield one Place; it adds the language parameter and builds a
 * Place with its details from the response's result object, while subclasses supply the lookup
 * key.
 */
package technology.veltenor.cat.google.places

import org.json.JSONObject
import technology.veltenor.cat.httpclient.ConnectorErrorOccurredException
import technology.veltenor.cat.utility.extensions.jsonObject

abstract class PlaceRequest(

    apiKey: String,
    clientId: String?,
    private val language: ResultLanguage

) : GooglePlacesJsonRequest<Place>(apiKey, clientId) {

    override val endpoint = "details/json"

    override fun createResult(jsonObject: JSONObject): Place {

        val result = jsonObject.jsonObject("result")

        return Place(result).also {

            it.placeDetails = PlaceDetails(result)

        }

    }

    override fun createZeroResult(jsonObject: JSONObject): Place {

        // Zero results cannot yield a Place, so they are thrown as an API error.
        throw ConnectorErrorOccurredException(
            GooglePlacesError.API.ZeroResults(
                parseErrorMessage(jsonObject)
            )
        )

    }

    override val parameters: MutableMap<String, String> get() {

        val parameters = super.parameters

        parameters["language"] = language.rawValue

        return parameters

    }

}
