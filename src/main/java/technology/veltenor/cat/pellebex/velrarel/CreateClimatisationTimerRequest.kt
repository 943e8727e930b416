/*
 * Builds the HTTP request that creates one climatisation timer. The path is assembled from the
 * vehicle service, the V2 version, the VIN and the timers segment. The timer's DTO is wrapped in
 * CreateClimatisationTimerAction and encoded with the connector's Json instance. The caller
 * supplies the authorization headers, and the operation passed to ActionRequest is the one
 * tracked.
 */
package technology.veltenor.cat.pellebex.velrarel

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.encodeToJsonElement
import technology.veltenor.cat.pellebex.ActionRequest
import technology.veltenor.cat.pellebex.BFFEndpointVersion
import technology.veltenor.cat.pellebex.BFFService
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.JsonElementRequestBody
import technology.veltenor.cat.httpclient.Method

/**
 * Action request that POSTs one new climatisation timer, tracked under
 * VelraRel.createClimatisationTimerOperation.
 */
internal class CreateClimatisationTimerRequest(
	connector: PelleBex.Connector,
	vin: String,
	internal val timer: ClimatisationTimerToCreate,
) : ActionRequest(connector, vin, VelraRel.createClimatisationTimerOperation) {

	override fun request(
		authorizationHeaders: Map<Header, String>
	): HttpRequest {

		// No id segment is added because the timer does not exist yet; VIN ABC gives a path ending
		// in /departure/ABC/climatisation/timers.
		val path = buildString {
			append(BFFService.VEHICLE.rawValue)
			append("/")
			append(BFFEndpointVersion.V2.rawValue)
			append("/departure/")
			append(vin)
			append("/climatisation/timers")
		}

		val action = CreateClimatisationTimerAction(timer.dto)
		// The body is encoded through connector.json, so that connector's serializer settings
		// shape the JSON that is sent.
		val element: JsonElement = connector.json.encodeToJsonElement(action)

		return HttpRequest(
			method = Method.POST,
			baseUrl = connector.baseURL,
			endpoint = path,
			headers = authorizationHeaders,
			body = JsonElementRequestBody(element),
		)
	}
}
