/*
 * Sends a user-supplied spin to the vehicle's engine user-prompt-proof endpoint for one vin and
 * decodes the reply into a UserPromptProofResponse. The base request class gets the connector, vin
 * and operation identifier, while this class supplies the body, its serializer, the headers and
 * the PUT request builder. createResult then turns the response data into the result type using
 * the connector's Json instance.
 */
package technology.veltenor.cat.pellebex.mobiledevicepairing

import kotlinx.serialization.Serializable
import technology.veltenor.cat.pellebex.ActionRequestWithEldaVo
import technology.veltenor.cat.pellebex.BFFEndpointVersion
import technology.veltenor.cat.pellebex.BFFService
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.RequestWithEldaVo
import technology.veltenor.cat.pellebex.engine.EngineControlRequest
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.HttpResponse
import technology.veltenor.cat.httpclient.Method
import technology.veltenor.cat.httpclient.UnrecognizedResponseException

internal class GetUserPromptProofRequest(
    connector: PelleBex.Connector,
    vin: String,
    deviceId: String,
    spin: String,
) : RequestWithEldaVo<UserPromptProofResponse, GetUserPromptProofRequest.SpinBody>(
    connector = connector,
    vin = vin,
    operationIdentifier = MobileDevicePairing.Operation.getUserPromptProofOperation
), EngineControlRequest {

    /**
     * Exposes the pairing device id required by EngineControlRequest.
     */
    override val deviceId: String = deviceId

    override val body: SpinBody = SpinBody(spin = spin)

    override val bodySerializer = SpinBody.serializer()

    /**
     * Serialized by kotlinx.serialization into a JSON object whose single field is spin.
     */
    @Serializable
    internal data class SpinBody(override val spin: String) : ActionRequestWithEldaVo.BodyWithEldaVo

        override fun getHeaders(authorizationHeaders: Map<Header, String>): Map<Header, String> {
        return headers(authorizationHeaders)
    }

    /**
     * Only the method and URL are built here, and the body is attached separately. For vin "X" the
     * endpoint is the vehicle service prefix, then the V1 version, then
     * "/engine/X/userpromptproof".
     */
    override val requestWithoutBody: HttpRequest.Builder get() {
      return HttpRequest.Builder(
                method = Method.PUT,
                baseUrl = connector.baseURL,
                endpoint = "${BFFService.VEHICLE.rawValue}/${BFFEndpointVersion.V1.rawValue}/engine/${vin}" + "/userpromptproof"
            )
    }

    @Throws(UnrecognizedResponseException::class)
    override fun createResult(httpResponse: HttpResponse): UserPromptProofResponse {

      // A response whose JSON data does not match UserPromptProofResponse makes decoding throw
      // instead of returning a partial result.
      return connector.json.decodeFromJsonElement(UserPromptProofResponse.serializer(), httpResponse.dataAsJsonElement(connector.json))

    }
}
