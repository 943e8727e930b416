package requestbuilders

import app.serializers.VehicleRequest
import io.ktor.client.request.HttpRequestBuilder
import technology.veltenor.cat.pellebex.PelleBex

/**
 * Configures the pending requests GET of [vin] (<vehicle base>/vehicles/<vin>/pendingrequests):
 * kind 22 of [VehicleRequest].
 */
@Suppress("FunctionName")
fun PendingRequest(connector: PelleBex.Connector, vin: String): (HttpRequestBuilder) -> Unit =
    VehicleRequest(connector, vin, 22)
