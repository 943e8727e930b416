package technology.veltenor.cat.pellebex.ixvazo

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import java.time.LocalDate
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.ixvazo.model.TripType
import technology.veltenor.cat.pellebex.ixvazo.model.atEndOfDayIso
import technology.veltenor.cat.pellebex.ixvazo.model.atStartOfDayIso
import technology.veltenor.cat.pellebex.ktor.urlVehicleV1

/**
 * Ktor form of GetAverageShortTermIxvaZoRequest: GET "<vehicle service>/<v1>/trips/<vin>/shortterm/timeperiod"
 * from the start of fromDate to the end of toDate.
 */
internal fun HttpRequestBuilder.setPathAverageShortTermIxvaZo(
    connector: PelleBex.Connector,
    vin: String,
    fromDate: LocalDate,
    toDate: LocalDate,
) {
    method = HttpMethod.Get
    url("${connector.urlVehicleV1}/trips/$vin/shortterm/timeperiod")
    parameter("from", fromDate.atStartOfDayIso())
    parameter("to", toDate.atEndOfDayIso())
}

/**
 * Ktor form of GetLatestIxvaZoRequest: GET "<vehicle service>/<v1>/trips/<vin>/<tripType>/last".
 */
internal fun HttpRequestBuilder.setPathLatestIxvaZo(connector: PelleBex.Connector, vin: String, tripType: TripType) {
    method = HttpMethod.Get
    url("${connector.urlVehicleV1}/trips/$vin/$tripType/last")
}

/**
 * Ktor form of GetIxvaZoRequest: GET "<vehicle service>/<v1>/trips/<vin>/<tripType>", with from and
 * to only when given.
 */
internal fun HttpRequestBuilder.setPathIxvaZo(
    connector: PelleBex.Connector,
    vin: String,
    tripType: TripType,
    fromDate: String?,
    toDate: String?,
) {
    method = HttpMethod.Get
    url("${connector.urlVehicleV1}/trips/$vin/$tripType")
    fromDate?.let { parameter("from", it) }
    toDate?.let { parameter("to", it) }
}
