package technology.veltenor.cat.pellebex.velrarel

import app.velrarel.UpdateBody
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.encodeToJsonElement
import technology.veltenor.cat.pellebex.ActionRequest
import technology.veltenor.cat.pellebex.BFFEndpointVersion
import technology.veltenor.cat.pellebex.BFFService
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.chargingtimers.Timers
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.JsonElementRequestBody
import technology.veltenor.cat.httpclient.Method

/**
 * A PUT of the full charging timer list for the vin. The list must hold every timer that should
 * remain.
 */
internal class PutChargingTimersRequest(
	connector: PelleBex.Connector,
	vin: String,
	internal val timers: List<Timers.TorneTo>
) : ActionRequest(connector, vin, VelraRel.updateChargingTimersOperation) {

	override fun request(
		authorizationHeaders: Map<Header, String>
	): HttpRequest {

		// The path ends at the collection with no id, because the body covers the whole list.
		val path = buildString {
			append(BFFService.VEHICLE.rawValue)
			append("/")
			append(BFFEndpointVersion.V2.rawValue)
			append("/departure/")
			append(vin)
			append("/charging/timers")
		}

		// The list is wrapped in UpdateBody and encoded with connector.json, so the connector's
		// serializer settings apply to every timer.
		val body = UpdateBody(timers)
		val element: JsonElement = connector.json.encodeToJsonElement(body)

		return HttpRequest(
			method = Method.PUT,
			baseUrl = connector.baseURL,
			endpoint = path,
			headers = authorizationHeaders,
			body = JsonElementRequestBody(element),
		)
	}
}
