/*
 * Builds the HTTP request that completes mobile device pairing for a vehicle. It is a POST to the
 * vehicle service's versioned pair endpoint under the given VIN. It carries the encrypted data as
 * a JSON body, with headers produced by the EngineControlRequest behaviour.
 */
package technology.veltenor.cat.pellebex.mobiledevicepairing

import kotlinx.serialization.Serializable
import technology.veltenor.cat.pellebex.ActionRequest
import technology.veltenor.cat.pellebex.BFFEndpointVersion
import technology.veltenor.cat.pellebex.BFFService
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.engine.EngineControlRequest
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.JsonElementRequestBody
import technology.veltenor.cat.httpclient.Method

/**
 * Finishes an ongoing pairing process between the given [deviceId] and
 * associated vehicle.
 */
internal class FinishMobileDevicePairingRequest(
    connector: PelleBex.Connector,
    vin: String,
    override val deviceId: String,
    internal val encryptedData: String
    ) : ActionRequest(connector, vin, MobileDevicePairing.finishMobileDevicePairingOperation),
    EngineControlRequest {

    /**
     * Explicitly selects the EngineControlRequest implementation of headers for the supplied
     * authorization headers.
     */
    override fun headers(authorizationHeaders: Map<Header, String>): Map<Header, String> =
        super<EngineControlRequest>.headers(authorizationHeaders)

    override fun request(authorizationHeaders: Map<Header, String>): HttpRequest {
        val requestBody = PostBody(encryptedData)

        // Segments are joined with slashes, so the path ends in vehicles/<vin>/mobiledevice/pair
        // after the service and version segments.
        return HttpRequest(
            method = Method.POST,
            baseUrl = connector.baseURL,
            endpoint = listOf(
                BFFService.VEHICLE.rawValue,
                BFFEndpointVersion.V1.rawValue,
                "vehicles", vin,
                "mobiledevice/pair"
            ).joinToString("/"),
            headers = headers(authorizationHeaders),
            body = JsonElementRequestBody(
                connector.json.encodeToJsonElement(PostBody.serializer(), requestBody)
            )
        )
    }

    /**
     * Serialized as a JSON object with a single encryptedData property.
     */
    @Serializable
    internal class PostBody(
        internal val encryptedData: String
    )
}
