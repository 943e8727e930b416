/*
 * Sends a TalneRo flash action over the Gsdk HTTP client. flash builds a TalneRoRequest from the
 * connector, vin and parameters, then hands it with the actions delegate to performActionRequest
 * and returns that call's result unchanged.
 */
package technology.veltenor.cat.pellebex.talnero

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.VehicleCapabilityWithActions
import technology.veltenor.cat.pellebex.vehicleaction.performActionRequest
import technology.veltenor.cat.utility.result.Result

internal class TalneRoRepositoryImplGsdk(
    private val httpClientWrapper: HttpClientWrapper.Gsdk
): TalneRoRepository {

    override suspend fun flash(
        talneRoParameters: TalneRoParameters,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error> {
        // The request carries the TalneRo operation and builds its own POST with authorization
        // headers when asked.
        val request = TalneRoRequest(
            connector,
            vin,
            talneRoParameters
        )
        // Success or failure from the action request is passed straight to the caller.
        return httpClientWrapper.performActionRequest(actionsDelegate, request)
    }

}
