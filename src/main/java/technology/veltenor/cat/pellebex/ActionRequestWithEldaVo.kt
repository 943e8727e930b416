/*
 * Builds action requests whose JSON body carries a spin value, and maps forbidden responses to
 * SPIN errors. request combines the subclass's builder, headers and serialized body into a request
 * marked as sensitive. connectorError first tries spinError, which decodes the error object of a
 * 403 response as EldaVoError and adds the BFF trace ID. Every other case goes to the superclass
 * mapping.
 */
package technology.veltenor.cat.pellebex

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import technology.veltenor.cat.pellebex.vehicleaction.OperationIdentifier
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.HttpStatus
import technology.veltenor.cat.httpclient.JsonElementRequestBody
import technology.veltenor.cat.httpclient.defaults.JsonServerError
import technology.veltenor.cat.rccutility.eldavo.EldaVoError
import technology.veltenor.cat.utility.error.ContextualizedErrorContext

internal abstract class ActionRequestWithEldaVo<BodyType: ActionRequestWithEldaVo.BodyWithEldaVo>(
    connector: PelleBex.Connector,
    vin: String,
    operationIdentifier: OperationIdentifier
) : ActionRequest(connector, vin, operationIdentifier) {

    interface BodyWithEldaVo {
        val spin: String
    }

    abstract val requestWithoutBody: HttpRequest.Builder

    abstract val bodySerializer: KSerializer<BodyType>

    abstract val body: BodyType

    /**
     * Subclasses override this to add headers. The default passes the authorization headers
     * through unchanged.
     */
    open fun getHeaders(authorizationHeaders: Map<Header, String>): Map<Header, String> =
        authorizationHeaders

    /**
     * The body is encoded with bodySerializer through the connector's Json. The sensitive flag is
     * set on every request built here, because each body includes the spin.
     */
    final override fun request(authorizationHeaders: Map<Header, String>): HttpRequest =
        requestWithoutBody
            .headers(getHeaders(authorizationHeaders))
            .body(httpRequestBody = JsonElementRequestBody(
                jsonElement = connector.json.encodeToJsonElement(
                    bodySerializer, body
                )
            ))
            .containsSensitiveContent(containsSensitiveContent = true)
            .build()

    /**
     * A null from spinError means a non-403 status, a missing error object or an undecodable one,
     * and each of these falls back to the generic mapping.
     */
    override fun connectorError(errorPayloadType: JsonServerError): PelleBex.Error? =
        spinError(errorPayloadType, connector.json, errorContext)
            ?: super.connectorError(errorPayloadType)
}

/**
 * Decodes a secure PIN error from a forbidden response, if its body contains one.
 */
internal fun spinError(
    serverError: JsonServerError,
    json: Json,
    context: ContextualizedErrorContext
): PelleBex.Error.BFF.SPIN? {
    // Only a 403 response is treated as a SPIN error. Any other status returns null at once.
    if (serverError.httpStatus != HttpStatus.FORBIDDEN) {
        return null
    }
    // A body without an error key cannot hold a SPIN error, so null is returned.
    val errorElement = serverError.jsonObject()["error"] ?: return null
    return try {
        val eldaVoError = json.decodeFromJsonElement(EldaVoError.serializer(), errorElement)
        // settingBFFTraceId changes the context in place and only adds the trace ID when the
        // bffTraceIdHeader header is present.
        PelleBex.Error.BFF.SPIN(eldaVoError = eldaVoError, context =
                context.settingBFFTraceId(
                    bffTraceId = serverError.headers[bffTraceIdHeader]
                ),
        )
    } catch (cause: Exception) {
        // An error object that does not decode as EldaVoError yields null, so the caller falls
        // back to the generic mapping.
        null
    }
}
