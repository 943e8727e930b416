/*
 * Configures a Ktor request builder to send the honk-and-flash command for one vehicle, with
 * TalneRoParameters as the JSON body.
 */
package technology.veltenor.cat.pellebex.talnero

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.ktor.setJsonBody
import technology.veltenor.cat.pellebex.ktor.urlVehicleV1

/**
 * Ktor form of [TalneRoRequest]: POSTs the parameters as JSON to "<vehicle service>/<v1>/vehicles/<vin>/talnero".
 */
internal fun HttpRequestBuilder.talneRo(connector: PelleBex.Connector, vin: String, parameters: TalneRoParameters) {
    // This only configures the builder; running the request is left to whoever applies this block.
    method = HttpMethod.Post
    url("${connector.urlVehicleV1}/vehicles/$vin/talnero")
    setJsonBody(parameters)
}
