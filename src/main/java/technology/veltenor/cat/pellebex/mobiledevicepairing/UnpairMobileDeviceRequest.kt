/*
 * Builds the POST request that unpairs a mobile device from a vehicle. Unlike the start request it
 * sends no body and extends ActionRequest, so it yields no parsed result object. The device
 * identifier is exposed only through EngineControlRequest and does not appear in the path.
 */
package technology.veltenor.cat.pellebex.mobiledevicepairing

import technology.veltenor.cat.pellebex.ActionRequest
import technology.veltenor.cat.pellebex.BFFEndpointVersion
import technology.veltenor.cat.pellebex.BFFService
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.engine.EngineControlRequest
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.Method

internal class UnpairMobileDeviceRequest(
    connector: PelleBex.Connector,
    vin: String,
    override val deviceId: String
) : ActionRequest(
    connector = connector,
    vin = vin,
    operationIdentifier = MobileDevicePairing.Operation.unpairMobileDeviceOperation
), EngineControlRequest {

    override fun request(authorizationHeaders: Map<Header, String>): HttpRequest {
        val headers = headers(authorizationHeaders)
        // Only the vehicle identifier selects the target, because the body is omitted and the path
        // ends in mobiledevice/unpair.
        return HttpRequest(
            method = Method.POST,
            baseUrl = connector.baseURL,
            endpoint = "${BFFService.VEHICLE.rawValue}/${BFFEndpointVersion.V1.rawValue}/vehicles/${vin}/mobiledevice/unpair",
            headers = headers
        )
    }

}
