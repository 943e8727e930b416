/*
 * Describes one authorized GET for a vehicle's capabilities and how its responses become results
 * or typed errors. requestWithAuthHeaders builds the request from the supplied auth headers, and
 * createResult decodes a successful body into VehicleCapabilities. The error hooks turn a failure
 * into a Connector.Error: either BFF, decoded from the server payload, or Http, built from an
 * HttpError.
 */
package technology.veltenor.cat.capabilitiesfinder.gsdk

import android.net.Uri
import org.json.JSONException
import technology.veltenor.cat.capabilities.VehicleCapabilities
import technology.veltenor.cat.capabilitiesfinder.CapabilitiesFinder.Connector
import technology.veltenor.cat.capabilitiesfinder.capabilitiesFinderVehicleIdentifier
import technology.veltenor.cat.capabilitiesfinder.json
import technology.veltenor.cat.httpclient.AuthorizationProvider
import technology.veltenor.cat.httpclient.AuthorizedRequest
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.httpclient.HttpError
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.HttpResponse
import technology.veltenor.cat.httpclient.Method
import technology.veltenor.cat.httpclient.UnrecognizedResponseException
import technology.veltenor.cat.httpclient.defaults.JsonServerError
import technology.veltenor.cat.rccutility.BFFError
import technology.veltenor.cat.utility.error.ContextualizedErrorContext
import technology.veltenor.cat.utility.error.ContextualizedErrorContextKey
import kotlinx.serialization.json.JsonElement

internal class CapabilitiesRequest(
    private val baseUrl: Uri,
    override val authorizationProvider: AuthorizationProvider,
    private val vin: String
): AuthorizedRequest<VehicleCapabilities, JsonServerError, Connector.Error> {

    override val connectorErrorClass: Class<Connector.Error>
        get() = Connector.Error::class.java

    override fun connectorError(
        errorPayloadType: JsonServerError
    ): Connector.Error?{
        // Reads the payload's "error" member and decodes it as BFFError. Any exception yields null
        // instead of propagating, including a missing member (the cast of null fails) or a shape
        // that does not match.
        return try {
            val serverError = errorPayloadType.jsonObject()["error"] as JsonElement
            val bffError = json.decodeFromJsonElement<BFFError>(BFFError.serializer(), serverError)
            // Uses errorContext, so a BFF error carries the VIN key added below.
            Connector.Error.BFF(
                bffError = bffError,
                context = errorContext
            )
        } catch (_:Exception) {
            null
        }
    }

    /**
     * Wraps the HttpError's own context rather than errorContext, so the VIN key is not added on
     * this path.
     */
    override fun createConnectorError(httpError: HttpError): Connector.Error =
        Connector.Error.Http(httpError.context)

    @Throws(JSONException::class, UnrecognizedResponseException::class)
    override fun createError(httpResponse: HttpResponse): JsonServerError {
        return JsonServerError(httpResponse)
    }

    override val errorContext: ContextualizedErrorContext
        get() {
            // Each read takes super.errorContext and sets capabilitiesFinderVehicleIdentifier to
            // this request's VIN before returning it.
            return super.errorContext.also{
                it.set(ContextualizedErrorContextKey.capabilitiesFinderVehicleIdentifier, vin)
            }
        }

    /**
     * Decodes the response's JSON data with the shared json instance. A body that does not match
     * VehicleCapabilities surfaces as a serialization exception.
     */
    @Throws(UnrecognizedResponseException::class)
    override fun createResult(
        httpResponse: HttpResponse
    ): VehicleCapabilities = json.decodeFromJsonElement(
        VehicleCapabilities.serializer(),
        httpResponse.dataAsJsonElement()
    )

    /**
     * Sends no body and passes the headers through as given. For example, VIN ABC123 gives the
     * endpoint vehicle/v1/vehicles/ABC123/capabilities, relative to baseUrl.
     */
    override fun requestWithAuthHeaders(
        headers: Map<Header, String>
    ) = HttpRequest(
        method = Method.GET,
        baseUrl = baseUrl,
        endpoint = "vehicle/v1/vehicles/$vin/capabilities",
        headers = headers
    )

    /**
     * A fixed string, the same for every VIN, so it identifies the operation rather than an
     * individual call.
     */
    override val uniqueRequestIdentifier: String
        get() = "CapabilitiesFinder.getCapabilities"
}
