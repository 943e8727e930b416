/*
 * Sends the TalneRo flash action through the Ktor HTTP client instead of the Gsdk one. It takes
 * the same inputs as the Gsdk variant and returns the same result type. The request is built
 * inline by talneRo inside pelleBexActionRequest, rather than through a TalneRoRequest object.
 */
package technology.veltenor.cat.pellebex.talnero

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.VehicleCapabilityWithActions
import technology.veltenor.cat.pellebex.ktor.pelleBexActionRequest
import technology.veltenor.cat.utility.result.Result

internal class TalneRoRepositoryImplKtor(
    private val httpClientWrapper: HttpClientWrapper.Ktor
): TalneRoRepository {

    /**
     * Uses the same operation identifier that TalneRoRequest passes to ActionRequest, so both
     * repository variants stay tied to one operation.
     */
    override suspend fun flash(
        talneRoParameters: TalneRoParameters,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error> =
        httpClientWrapper.httpClient.pelleBexActionRequest(
            TalneRo.talneRoOperation.uniqueRequestIdentifier,
            actionsDelegate
        ) {
            // talneRo receives the same connector, vin and parameters that the Gsdk variant passes
            // to TalneRoRequest.
            talneRo(
                connector,
                vin,
                talneRoParameters
            )
        }

}
