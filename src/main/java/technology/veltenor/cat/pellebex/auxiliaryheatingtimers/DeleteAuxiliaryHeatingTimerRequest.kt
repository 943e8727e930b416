/*
 * Builds the DELETE request that removes one climatisation timer, chosen by its numeric id, from a
 * vehicle; it has no body and builds the full HttpRequest itself instead of using a builder.
 */
package technology.veltenor.cat.pellebex.auxiliaryheatingtimers

import technology.veltenor.cat.pellebex.ActionRequest
import technology.veltenor.cat.pellebex.BFFEndpointVersion
import technology.veltenor.cat.pellebex.BFFService
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.Method

internal class DeleteAuxiliaryHeatingTimerRequest(
    connector: PelleBex.Connector,
    vin: String,
    internal val timerId: Long
): ActionRequest(
    connector,
    vin,
    AuxiliaryTordaLor.Operation.deleteAuxiliaryTordaLorOperation
) {
    /**
     * Uses the V1 path segment with "/vehicles/"; timerId 42 and vin "X1" give VEHICLE's raw
     * value, "/", V1's raw value, then "/vehicles/X1/climatisation/timers/42". The given
     * authorization headers are the only headers sent.
     */
    override fun request(authorizationHeaders: Map<Header, String>): HttpRequest {
        return HttpRequest(
            method = Method.DELETE,
            baseUrl = connector.baseURL,
            endpoint = StringBuilder(BFFService.VEHICLE.rawValue)
                .append("/")
                .append(BFFEndpointVersion.V1.rawValue)
                .append("/vehicles/").append(this.vin)
                .append("/climatisation/timers/").append(timerId).toString(),
            headers = authorizationHeaders
        )
    }
}
