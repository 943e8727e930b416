/*
 * Sends climatisation timers to a vehicle through the Gsdk HTTP client. The timers, vin and
 * connector are packed into an UpdateClimatisationTimersRequest, and performActionRequest runs
 * that request with the actions delegate.
 */
package technology.veltenor.cat.pellebex.climatisationtimers

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.VehicleCapabilityWithActions
import technology.veltenor.cat.pellebex.vehicleaction.performActionRequest
import technology.veltenor.cat.utility.result.Result

internal class ClimatisationTimersRepositoryImplGsdk(
    private val httpClientWrapper: HttpClientWrapper.Gsdk
) : ClimatisationTimersRepository {
    /**
     * The method builds no result of its own: the String or PelleBex.Error from
     * performActionRequest goes straight back to the caller.
     */
    override suspend fun updateClimatisationTimers(
        timers: List<Timers.ClimatisationTimer>,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error> =
        httpClientWrapper.performActionRequest(
            actionsDelegate,
            actionRequest = UpdateClimatisationTimersRequest(connector, vin, timers)
        )
}
