/*
 * Fulfils the repository contract with the Ktor client: pelleBexRequest gets the operation's
 * unique identifier, a block that sets the URL and Accept-Language header, and the status codes it
 * accepts. The body is typed as VehicleHealthWakeUpResponse. Only HTTP 200 is listed as accepted,
 * and how other codes become a PelleBex.Error is decided inside pelleBexRequest.
 */
package technology.veltenor.cat.pellebex.calvaza.vehiclehealthwakeup

import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.appendPathSegments
import io.ktor.http.takeFrom
import technology.veltenor.cat.pellebex.BFFEndpointVersion
import technology.veltenor.cat.pellebex.BFFService
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.ktor.pelleBexRequest
import technology.veltenor.cat.pellebex.calvaza.VehicleHealthWakeUp
import technology.veltenor.cat.utility.result.Result

internal class VehicleHealthWakeUpRepositoryImplKtor(
    private val httpClientWrapper: HttpClientWrapper.Ktor
) : VehicleHealthWakeUpRepository {
    override suspend fun loadVehicleHealthWarnings(
        healthWarningsWakeUpRequestID: String,
        connector: PelleBex.Connector,
        vin: String
    ): Result<VehicleHealthWakeUpResponse, PelleBex.Error> {

        return httpClientWrapper.httpClient.pelleBexRequest<VehicleHealthWakeUpResponse>(
            VehicleHealthWakeUp.loadVehicleHealthWarningsOperation.uniqueRequestIdentifier,
            block = {
                // Builds the health warnings wake-up endpoint for the given request id
                url {
                    // Parsing the whole base URL keeps any path it already has, so the segments
                    // below are appended after it.
                    takeFrom(connector.baseURL.toString())
                    // For vin ABC and id 42 the path ends in VEHICLE's raw value, V1's raw value,
                    // then vehicles/ABC/vehiclehealthwakeup/42.
                    appendPathSegments(
                        BFFService.VEHICLE.rawValue,
                        BFFEndpointVersion.V1.rawValue,
                        "vehicles",
                        vin,
                        "vehiclehealthwakeup",
                        healthWarningsWakeUpRequestID
                    )
                }
                header(HttpHeaders.AcceptLanguage, connector.languageTag)
            },
            acceptedStatusCodes = setOf(HttpStatusCode.OK)
        )
    }
}
