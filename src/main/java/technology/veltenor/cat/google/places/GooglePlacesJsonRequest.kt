/*
 * Turns a JSON response into a result by reading its status string. OK and ZERO_RESULTS go to the
 * two subclass factories, known failure statuses are thrown as connector errors, and anything else
 * is rejected as unrecognized. Subclasses supply only the factories.
 */
package technology.veltenor.cat.google.places

import technology.veltenor.cat.httpclient.ConnectorErrorOccurredException
import technology.veltenor.cat.httpclient.ContentType
import technology.veltenor.cat.httpclient.HttpResponse
import technology.veltenor.cat.httpclient.UnrecognizedResponseException
import technology.veltenor.cat.utility.extensions.string
import org.json.JSONObject

abstract class GooglePlacesJsonRequest<ResultType>(
    apiKey: String,
    clientId: String?
) : GooglePlacesRequest<ResultType>(
    apiKey,
    clientId
) {

    /**
     * Called for ZERO_RESULTS, so an empty search yields a value rather than an error.
     */
    internal abstract fun createZeroResult(jsonObject: JSONObject): ResultType
    internal abstract fun createResult(jsonObject: JSONObject): ResultType

    override val acceptedContentTypes: Set<ContentType>
        get() =
            setOf(
                ContentType.APPLICATION_JSON
            )

    override fun createResult(httpResponse: HttpResponse): ResultType {
        val dataAsJson = httpResponse.dataAsJson

        val httpStatusCode = dataAsJson.string("status")

        if (httpStatusCode == ZERO_RESULTS) {
            return createZeroResult(dataAsJson)
        }

        if (httpStatusCode == OK) {
            return createResult(dataAsJson)
        }

        // Only statuses other than OK and ZERO_RESULTS reach this call. A status with no mapping
        // gives null and falls through to the unrecognized-response throw.
        val apiException = apiExceptionForStatusCode(httpStatusCode, parseErrorMessage(dataAsJson))
        if (apiException != null) {
            throw ConnectorErrorOccurredException(apiException)
        }

        throw UnrecognizedResponseException(httpResponse)
    }
}
