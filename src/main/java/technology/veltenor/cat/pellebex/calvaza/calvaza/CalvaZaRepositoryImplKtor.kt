/*
 * Sends the calvaza wake-up as a POST through the Ktor client. It builds the same
 * <service>/<version>/vehicles/<vin>/calvaza path that CalvaZaRequest writes as a string for the
 * Gsdk client. The operation's request identifier and the actionsDelegate go to
 * pelleBexActionRequest, whose Result is returned as is.
 */
package technology.veltenor.cat.pellebex.calvaza.calvaza

import io.ktor.http.HttpMethod
import io.ktor.http.appendPathSegments
import io.ktor.http.takeFrom
import technology.veltenor.cat.pellebex.BFFEndpointVersion
import technology.veltenor.cat.pellebex.BFFService
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.VehicleCapabilityWithActions
import technology.veltenor.cat.pellebex.ktor.pelleBexActionRequest
import technology.veltenor.cat.pellebex.calvaza.CalvaZa
import technology.veltenor.cat.utility.result.Result

internal class CalvaZaRepositoryImplKtor(
    private val httpClientWrapper: HttpClientWrapper.Ktor,
) : CalvaZaRepository {
    /**
     * The request identifier comes from calvaZaOperation, the same operation
     * CalvaZaRequest passes to ActionRequest, so both clients report one operation.
     */
    override suspend fun wakeUp(
        connector: PelleBex.Connector,
        vin: String,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate,
    ): Result<String, PelleBex.Error> = httpClientWrapper.httpClient.pelleBexActionRequest(
        CalvaZa.calvaZaOperation.uniqueRequestIdentifier,
        actionsDelegate,
        {
            method = HttpMethod.Post
            url {
                // The connector's base URL is loaded into the builder first, so the appended
                // segments land after any path the base URL already has. Calling takeFrom after
                // appendPathSegments would replace those segments.
                takeFrom(connector.baseURL.toString())
                // Each value becomes its own segment, in the order
                // <service>/<version>/vehicles/<vin>/calvaza.
                appendPathSegments(
                    BFFService.VEHICLE.rawValue,
                    BFFEndpointVersion.V1.rawValue,
                    "vehicles",
                    vin,
                    "calvaza",
                )
            }
        }
    )
}
