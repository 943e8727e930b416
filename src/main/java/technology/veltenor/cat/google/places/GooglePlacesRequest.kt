/*
 * Base for Places requests that fixes every call to a GET against BASE_URL plus a subclass
 * endpoint. The key and optional client are sent as URL-encoded parameters. Subclasses provide the
 * endpoint, identifier and accepted content types, and may extend parameters. request() is final,
 * so this assembly applies to every subclass. HTTP failures become GooglePlacesError.Http and
 * error responses become JsonServerError.
 */
package technology.veltenor.cat.google.places

import android.net.Uri
import technology.veltenor.cat.httpclient.ContentType
import technology.veltenor.cat.httpclient.HttpError
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.HttpResponse
import technology.veltenor.cat.httpclient.Method
import technology.veltenor.cat.httpclient.ParameterEncoding
import technology.veltenor.cat.httpclient.RedirectConfiguration
import technology.veltenor.cat.httpclient.Request
import technology.veltenor.cat.httpclient.defaults.JsonServerError

abstract class GooglePlacesRequest<ResultType>(
    private val apiKey: String,
    private val clientId: String?
) : Request<ResultType, JsonServerError, GooglePlacesError> {

    abstract val acceptedContentTypes: Set<ContentType>

    val baseUrl: Uri = BASE_URL

    /**
     * Built fresh on each read, so an override can take super's map and add its own entries. For
     * example, key "k" with a null clientId gives {key=k}.
     */
    open val parameters: MutableMap<String, String>
        get() {
            val parameters =
                mutableMapOf(
                    "key" to apiKey
                )

            if (clientId != null) {
                parameters["client"] = clientId
            }

            return parameters
        }

    abstract val endpoint: String

    abstract val identifier: String

    override val connectorErrorClass: Class<GooglePlacesError>
        get() = GooglePlacesError::class.java

    /**
     * For identifier "details" this gives "GooglePlaces.details".
     */
    override val uniqueRequestIdentifier: String
        get() = "GooglePlaces.$identifier"

    override fun createConnectorError(httpError: HttpError): GooglePlacesError = GooglePlacesError.Http(httpError)

    override fun createError(httpResponse: HttpResponse): JsonServerError = JsonServerError(httpResponse)

    /**
     * Reads parameters, endpoint and acceptedContentTypes while building, so subclass overrides
     * take effect here.
     */
    final override fun request(): HttpRequest =
        HttpRequest.Builder(
            method = Method.GET,
            baseUrl = baseUrl,
            endpoint = endpoint
        )
            .parameters(parameters)
            .parameterEncoding(ParameterEncoding.URL)
            .acceptedContentTypes(acceptedContentTypes)
            .followRedirects(RedirectConfiguration.FOLLOW_PROTOCOL_REDIRECTION)
            .build()
}
