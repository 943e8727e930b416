/*
 * Base for authorized PelleBex requests: a subclass supplies an identifier and builds its
 * HttpRequest from the authorization headers, while the connector provides authorization and JSON
 * decoding. Error responses are wrapped as JsonServerError, which connectorError maps to a BFF
 * error, and createConnectorError maps HTTP failures; both errors carry this request's error
 * context.
 */
package technology.veltenor.cat.pellebex

import kotlinx.serialization.json.decodeFromJsonElement
import org.json.JSONException
import technology.veltenor.cat.httpclient.AuthorizationProvider
import technology.veltenor.cat.httpclient.AuthorizedRequest
import technology.veltenor.cat.httpclient.ConnectorErrorOccurredException
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.httpclient.HttpError
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.HttpResponse
import technology.veltenor.cat.httpclient.UnrecognizedResponseException
import technology.veltenor.cat.httpclient.defaults.JsonServerError
import technology.veltenor.cat.loggerinterface.Logger
import technology.cariad.cat.rcc.common.log.TAG
import technology.veltenor.cat.rccutility.BFFError
import technology.veltenor.cat.utility.error.settingUnderlyingError

internal abstract class PelleBexRequest<out ResultType>(
    val connector: PelleBex.Connector
) : AuthorizedRequest<ResultType, JsonServerError, PelleBex.Error> {
    override val authorizationProvider: AuthorizationProvider
        get() = connector.authorizationProvider

    override val connectorErrorClass = PelleBex.Error::class.java

    override val errorContext
        get() = super.errorContext

    abstract val identifier: String

    /**
     * Final, so every request is keyed the same way: identifier "x" becomes "PelleBex.x".
     */
    final override val uniqueRequestIdentifier
        get() = "PelleBex.${identifier}"

    abstract fun request(authorizationHeaders: Map<Header, String>): HttpRequest

    /**
     * Final, so subclasses only implement request and this auth-header hook always delegates to
     * it.
     */
    final override fun requestWithAuthHeaders(headers: Map<Header, String>): HttpRequest = request(headers)

    @Throws(UnrecognizedResponseException::class)
    override fun connectorError(errorPayloadType: JsonServerError): PelleBex.Error? {
        try {
            // A payload with no "error" field returns null instead of a BFF error.
            val errorJsonElement = errorPayloadType.jsonObject()["error"] ?: return null

            val error = connector.json.decodeFromJsonElement<BFFError>(errorJsonElement)

            // A missing bff-trace-id header gives a null trace id, which is passed on as is.
            val bffTraceId = errorPayloadType.headers[bffTraceIdHeader]

            return PelleBex.Error.BFF.Generic(error, errorContext.settingBFFTraceId(bffTraceId))
        } catch (e: Exception) {
            Logger.w(TAG, e) { "Failed to decode the BFF error from the error payload" }
            return null
        }
    }

    /**
     * The HttpError is set as the underlying error of the context.
     */
    override fun createConnectorError(httpError: HttpError): PelleBex.Error =
        PelleBex.Error.Http(errorContext.settingUnderlyingError(httpError))

    @Throws(JSONException::class, ConnectorErrorOccurredException::class, UnrecognizedResponseException::class)
    override fun createError(httpResponse: HttpResponse) = JsonServerError(httpResponse)
}
