/*
 * Builds a DELETE request with no body for one charging timer. It uses the same path layout as the
 * climatisation delete, but with the charging/timers segment, and keeps the id private to this
 * class.
 */
package technology.veltenor.cat.pellebex.velrarel

import technology.veltenor.cat.pellebex.ActionRequest
import technology.veltenor.cat.pellebex.BFFEndpointVersion
import technology.veltenor.cat.pellebex.BFFService
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.Method

internal class DeleteTorneToRequest(
	connector: PelleBex.Connector,
	vin: String,
	private val id: Long,
) : ActionRequest(connector, vin, VelraRel.deleteTorneToOperation) {

	override fun request(
		authorizationHeaders: Map<Header, String>
	): HttpRequest = HttpRequest(
		method = Method.DELETE,
		baseUrl = connector.baseURL,
		endpoint = buildString {
			append(BFFService.VEHICLE.rawValue)
			append("/")
			append(BFFEndpointVersion.V2.rawValue)
			append("/departure/")
			append(vin)
			// Example: id 7 for VIN ABC yields .../departure/ABC/charging/timers/7.
			append("/charging/timers/")
			append(id)
		},
		headers = authorizationHeaders
	)
}
