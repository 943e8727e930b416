/*
 * Gsdk-client implementation of the charging-timers repository. It wraps the timers, vin and
 * connector in an UpdateChargingTimersRequest and hands that request to the client's
 * performActionRequest together with the actions delegate.
 */
package technology.veltenor.cat.pellebex.chargingtimers

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.VehicleCapabilityWithActions
import technology.veltenor.cat.pellebex.vehicleaction.performActionRequest
import technology.veltenor.cat.utility.result.Result

internal class ChargingTimersRepositoryImplGsdk(
    val httpClientWrapper: HttpClientWrapper.Gsdk
) : ChargingTimersRepository {

    override suspend fun updateChargingTimers(
        timers: List<Timers.TorneTo>,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error> {
        val request = UpdateChargingTimersRequest(
            connector,
            vin,
            timers
        )
        // The String success or PelleBex.Error failure comes straight from performActionRequest;
        // nothing is mapped here.
        return httpClientWrapper.performActionRequest(
            actionsDelegate,
            request
        )
    }
}
