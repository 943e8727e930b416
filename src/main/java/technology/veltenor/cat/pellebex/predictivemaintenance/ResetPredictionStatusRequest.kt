/*
 * Builds a PUT call that resets the prediction model for one vehicle, which is identified by its
 * VIN. The request merges the caller's authorization headers with the connector's language tag. It
 * encodes modelId and dueDate as a JSON body through the connector's Json instance. A 204 reply is
 * treated as success, and createResult returns no data.
 */
package technology.veltenor.cat.pellebex.predictivemaintenance

import kotlinx.serialization.Serializable
import technology.veltenor.cat.pellebex.BFFEndpointVersion
import technology.veltenor.cat.pellebex.BFFService
import technology.veltenor.cat.pellebex.CapabilityRequest
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.HttpResponse
import technology.veltenor.cat.httpclient.HttpStatus
import technology.veltenor.cat.httpclient.JsonElementRequestBody
import technology.veltenor.cat.httpclient.Method
import technology.veltenor.cat.httpclient.defaults.EmptyResult

internal class ResetPredictionStatusRequest internal constructor(
    connector: PelleBex.Connector,
    vin: String,
    val modelId: Long,
    val dueDate: String?,
) : CapabilityRequest<EmptyResult>(
    connector,
    vin,
    PredictiveMaintenance.resetPredictionStatusOperation
) {
    override val acceptedHttpStatus: Array<HttpStatus> get() {
        return arrayOf(HttpStatus.NO_CONTENT)
    }

    override fun request(authorizationHeaders: Map<Header, String>): HttpRequest {
        // For VIN ABC the path ends in predictions/ABC/model/reset, and the VIN is inserted
        // exactly as given, with no URL encoding.
        val urlPath = "${BFFService.VEHICLE.rawValue}/${BFFEndpointVersion.V1.rawValue}/predictions/${vin}/model/reset"

        return HttpRequest(
            Method.PUT,
            baseUrl = connector.baseURL,
            endpoint = urlPath,
            headers = buildMap {
                putAll(authorizationHeaders)
                // This is put after the authorization headers, so any Accept-Language entry among
                // them is replaced by the connector's tag.
                put(Header.ACCEPT_LANGUAGE, connector.languageTag)
            },
            body = JsonElementRequestBody(
                connector.json.encodeToJsonElement(
                    Reset.serializer(),
                    Reset(
                        modelId = modelId,
                        dueDate = dueDate
                    )
                )
            )
        )
    }

    /**
     * The response is never read, which matches an accepted reply of 204 No Content, since that
     * status carries no body.
     */
    override fun createResult(httpResponse: HttpResponse): EmptyResult {
        return EmptyResult
    }

    // JSON body sent with the reset call.
    @Serializable
    data class Reset(
        val modelId: Long,
        val dueDate: String?,
    )
}
