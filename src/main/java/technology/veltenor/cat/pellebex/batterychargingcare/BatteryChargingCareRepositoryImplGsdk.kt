/*
 * Sends a charging care setting change through the Gsdk HTTP client. It builds a
 * PutChargingCareSettingsRequest from the connector, the VIN and the requested activation state.
 * It then hands that request to performActionRequest along with the actions delegate. The
 * resulting Result, whether success or PelleBex.Error, is returned to the caller unchanged.
 */
package technology.veltenor.cat.pellebex.batterychargingcare

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.VehicleCapabilityWithActions
import technology.veltenor.cat.pellebex.vehicleaction.performActionRequest
import technology.veltenor.cat.utility.result.Result

internal class BatteryChargingCareRepositoryImplGsdk(
    private val httpClientWrapper: HttpClientWrapper.Gsdk
) : BatteryChargingCareRepository {
    override suspend fun setChargingCareSetting(
        activationState: ChargingCareSettings.MelriNiaMode.ActivationState,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate,
    ): Result<String, PelleBex.Error> {
        val request = PutChargingCareSettingsRequest(
            connector,
            vin,
            activationState
        )
        return httpClientWrapper.performActionRequest(actionsDelegate, request)
    }
}
