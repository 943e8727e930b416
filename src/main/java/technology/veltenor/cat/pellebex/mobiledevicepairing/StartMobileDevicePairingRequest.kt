/*
 * Sends the request that begins pairing a mobile device with a vehicle and parses the reply. The
 * vehicle identifier goes into the endpoint path, the pairing number into a JSON body, and the
 * device identifier is exposed through the EngineControlRequest interface. request builds the
 * outgoing HTTP call, and createResult turns the server's reply into a
 * StartMobileDevicePairingResult.
 */
package technology.veltenor.cat.pellebex.mobiledevicepairing

import kotlinx.serialization.Serializable
import technology.veltenor.cat.pellebex.BFFEndpointVersion
import technology.veltenor.cat.pellebex.BFFService
import technology.veltenor.cat.pellebex.CapabilityRequest
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.engine.EngineControlRequest
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.HttpResponse
import technology.veltenor.cat.httpclient.JsonElementRequestBody
import technology.veltenor.cat.httpclient.Method
import technology.veltenor.cat.httpclient.UnrecognizedResponseException

internal class StartMobileDevicePairingRequest(
    connector: PelleBex.Connector,
    vin: String,
    private val pairingNumber: String,
    override val deviceId: String
) : CapabilityRequest<StartMobileDevicePairingResult>(
    connector = connector,
    vin = vin,
    operationIdentifier = MobileDevicePairing.Operation.startMobileDevicePairingOperation
), EngineControlRequest {

    /** Request body carrying the pairing number. */
    @Serializable
    private data class Post(val pairingNumber: String)

    /**
     * Authorization headers go through the inherited headers helper rather than straight into the
     * request.
     */
    override fun request(authorizationHeaders: Map<Header, String>): HttpRequest {
        val headers = headers(authorizationHeaders)
        val value = Post(pairingNumber = pairingNumber)
        /**
         * Encodes with connector.json so the body uses the same Json configuration as response
         * decoding, giving an object such as {"pairingNumber":"1234"}.
         */
        val jsonElement = connector.json.encodeToJsonElement(Post.serializer(), value)
        return HttpRequest(
            method = Method.POST,
            baseUrl = connector.baseURL,
            endpoint = "${BFFService.VEHICLE.rawValue}/${BFFEndpointVersion.V1.rawValue}/vehicles/${vin}/mobiledevice/start",
            headers = headers,
            body = JsonElementRequestBody(jsonElement)
        )
    }

    @Throws(UnrecognizedResponseException::class)
    override fun createResult(httpResponse: HttpResponse): StartMobileDevicePairingResult {
        // Decodes the object returned by dataAsJsonObject, so that object must itself contain a
        // data field with startKey and verification, or decoding fails.
        return connector.json.decodeFromJsonElement(
            StartMobileDevicePairingResult.serializer(),
            httpResponse.dataAsJsonObject(connector.json)
        )
    }

}
