package technology.veltenor.cat.pellebex.alvetra

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.ktor.urlVehicleV1

/**
 * Ktor form of [GetAlveTraDiagnoseRequest]: a GET of "<vehicle service>/<v1>/odis/<vin>/diagnose"
 * with the connector's language tag.
 */
internal fun HttpRequestBuilder.alveTraRequest(connector: PelleBex.Connector, vin: String) {
    method = HttpMethod.Get
    url("${connector.urlVehicleV1}/odis/$vin/diagnose")
    header(HttpHeaders.AcceptLanguage, connector.languageTag)
}
