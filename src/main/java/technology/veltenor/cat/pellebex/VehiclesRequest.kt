package technology.veltenor.cat.pellebex

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import technology.veltenor.cat.pellebex.ktor.urlVehicleV2

/**
 * Ktor form of [VehicleListRequest]: a GET of the connector's vehicle service v2 "vehicles" list.
 */
internal fun HttpRequestBuilder.vehiclesRequest(connector: PelleBex.Connector) {
    method = HttpMethod.Get
    url("${connector.urlVehicleV2}/vehicles")
}
