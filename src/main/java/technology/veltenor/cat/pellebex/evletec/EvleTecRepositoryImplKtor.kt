/*
 * Fetches the EvleTec ratio summary for one vehicle through the Ktor client. The single repository
 * method builds the request from the connector's base URL, the VIN, the week start and the
 * timestamp. It hands that request to pelleBexRequest along with the operation's request
 * identifier and the accepted statuses, 200 OK and 207 Multi-Status.
 */
package technology.veltenor.cat.pellebex.evletec

import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.http.HttpStatusCode
import java.time.DayOfWeek
import java.time.OffsetDateTime
import technology.veltenor.cat.pellebex.BFFEndpointVersion
import technology.veltenor.cat.pellebex.BFFService
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.ktor.pelleBexRequest
import technology.veltenor.cat.utility.extensions.inRfc3339Format
import technology.veltenor.cat.utility.result.Result

internal class EvleTecRepositoryImplKtor(
    private val httpClientWrapper: HttpClientWrapper.Ktor
) : EvleTecRepository {
    // The body is decoded with the shared response-parsing JSON; failures are mapped to PelleBex.Error.
    override suspend fun getEvleTec(
        startOfWeek: DayOfWeek,
        timestamp: OffsetDateTime,
        vin: String,
        connector: PelleBex.Connector
    ): Result<EvleTecDetails, PelleBex.Error> =
        httpClientWrapper.httpClient.pelleBexRequest<EvleTecDetails>(
            EvleTec.getEvleTecDetailsOperation.uniqueRequestIdentifier,
            setOf(HttpStatusCode.OK, HttpStatusCode.MultiStatus)
        ) {
            // This path must match the one in GetEvleTecDetailsRequest; keep the two
            // in step.
            url("${connector.baseURL}/${BFFService.VEHICLE.rawValue}/${BFFEndpointVersion.V1.rawValue}/vehicles/$vin/ratio/summary")
            // ZoneOffset.toString yields "Z" for UTC and forms like "+02:00" otherwise, so only
            // the offset, never a zone name, is sent.
            parameter("timezone", timestamp.offset.toString())
            // DayOfWeek.value runs from 1 for Monday to 7 for Sunday, so SUNDAY is sent as "7".
            parameter("startOfWeek", startOfWeek.value.toString())
            headers {
                set("timestamp", timestamp.inRfc3339Format())
            }
        }
}
