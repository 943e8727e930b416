/*
 * Sends a POST to the vehicle service's v1 engine/{vin}/start endpoint to start the engine
 * remotely, carrying a RemoteStartBody. It supplies the pieces that ActionRequestWithEldaVo asks
 * for: the builder without a body, the headers and the body's serializer.
 */
package technology.veltenor.cat.pellebex.engine

import kotlinx.serialization.KSerializer
import technology.veltenor.cat.pellebex.ActionRequestWithEldaVo
import technology.veltenor.cat.pellebex.BFFEndpointVersion
import technology.veltenor.cat.pellebex.BFFService
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.Method

internal class StartEngineRequest(
    connector: PelleBex.Connector,
    vin: String,
    override val body: RemoteStartBody,
    override val deviceId: String,

) : ActionRequestWithEldaVo<RemoteStartBody>(
    connector = connector,
    vin = vin,
    operationIdentifier = EngineControl.Operation.startEngineOperation
), EngineControlRequest {

    override fun headers(map: Map<Header, String>) = super<EngineControlRequest>.headers(map)

    /**
     * This is a getter, so each access builds a fresh Builder with no headers or body.
     */
    override val requestWithoutBody: HttpRequest.Builder
        get() = HttpRequest.Builder(
            method = Method.POST,
            baseUrl = connector.baseURL,
            endpoint = "${BFFService.VEHICLE.rawValue}/${BFFEndpointVersion.V1.rawValue}/engine/$vin/start"
        )

    /**
     * Goes through the headers override above, so the header map comes from EngineControlRequest's
     * implementation applied to the authorization headers.
     */
    override fun getHeaders(authorizationHeaders: Map<Header, String>) =
        headers(authorizationHeaders)

    override val bodySerializer: KSerializer<RemoteStartBody> = RemoteStartBody.serializer()
}
