/*
 * Triggers a vehicle wake-up over the Ktor client with a POST to
 * .../vehicles/<vin>/vehiclewakeuptrigger through pelleBexRequest. The call is tagged with
 * triggerWakeUpOperation's request identifier and typed as Unit, so a success carries no body. It
 * is the Ktor counterpart of CalvaZaTriggerRequest and must stay in step with that class's path
 * and accepted status.
 */
package technology.veltenor.cat.pellebex.calvaza.vehiclewakeuptrigger

import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.appendPathSegments
import io.ktor.http.takeFrom
import technology.veltenor.cat.pellebex.BFFEndpointVersion
import technology.veltenor.cat.pellebex.BFFService
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.ktor.pelleBexRequest
import technology.veltenor.cat.pellebex.calvaza.CalvaZaTrigger
import technology.veltenor.cat.utility.result.Result

internal class CalvaZaTriggerRepositoryImplKtor(
    private val httpClientWrapper: HttpClientWrapper.Ktor,
) : CalvaZaTriggerRepository {
    /**
     * Only 204 No Content is passed as accepted, matching acceptedHttpStatus in
     * CalvaZaTriggerRequest.
     */
    override suspend fun wakeUp(
        connector: PelleBex.Connector,
        vin: String
    ): Result<Unit, PelleBex.Error> = httpClientWrapper.httpClient.pelleBexRequest<Unit>(
        CalvaZaTrigger.triggerWakeUpOperation.uniqueRequestIdentifier,
        setOf(HttpStatusCode.NoContent),
    ) {
        method = HttpMethod.Post
        // The segments mirror the Gsdk path but end in vehiclewakeuptrigger instead of
        // calvaza.
        url {
            // The base URL is parsed in first and the segments are appended after it. Calling
            // takeFrom afterwards would overwrite the path.
            takeFrom(connector.baseURL.toString())
            appendPathSegments(
                BFFService.VEHICLE.rawValue,
                BFFEndpointVersion.V1.rawValue,
                "vehicles",
                vin,
                "vehiclewakeuptrigger",
            )
        }
    }
}
