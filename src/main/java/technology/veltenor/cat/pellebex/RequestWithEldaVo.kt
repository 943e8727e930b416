/*
 * Base for capability requests that send a JSON body. Subclasses supply a request builder, a body
 * and its serializer, and request() joins them with the headers into one HttpRequest. Server
 * errors are first matched by spinError and fall back to the parent's handling.
 */
package technology.veltenor.cat.pellebex

import kotlinx.serialization.KSerializer
import technology.veltenor.cat.pellebex.vehicleaction.OperationIdentifier
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.JsonElementRequestBody
import technology.veltenor.cat.httpclient.UnrecognizedResponseException
import technology.veltenor.cat.httpclient.defaults.JsonServerError

internal abstract class RequestWithEldaVo<ResultType, BodyType : ActionRequestWithEldaVo.BodyWithEldaVo>(
    connector: PelleBex.Connector,
    vin: String,
    operationIdentifier: OperationIdentifier
) : CapabilityRequest<ResultType>(connector, vin, operationIdentifier) {

    abstract val body: BodyType
    abstract val requestWithoutBody: HttpRequest.Builder
    abstract val bodySerializer: KSerializer<BodyType>

    /**
     * The default passes the authorization headers unchanged, and subclasses override it to add or
     * replace headers.
     */
    open fun getHeaders(authorizationHeaders: Map<Header, String>): Map<Header, String> {
        return authorizationHeaders
    }

    /**
     * Final, so subclasses change only the builder, headers or body and not how they are
     * assembled; every request is flagged as containing sensitive content.
     */
    final override fun request(authorizationHeaders: Map<Header, String>): HttpRequest =
        requestWithoutBody
            .headers(getHeaders(authorizationHeaders))
            .body(
                JsonElementRequestBody(
                    connector.json.encodeToJsonElement(
                        serializer = bodySerializer,
                        value = body
                    )
                )
            )
            .containsSensitiveContent(true)
            .build()

    @Throws(UnrecognizedResponseException::class)
    override fun connectorError(errorPayloadType: JsonServerError): PelleBex.Error? {
        // A non-null result from spinError wins, and the parent's mapping runs only when it
        // returns null.
        spinError(errorPayloadType, connector.json, errorContext)?.let { return it }
        return super.connectorError(errorPayloadType)
    }

}
