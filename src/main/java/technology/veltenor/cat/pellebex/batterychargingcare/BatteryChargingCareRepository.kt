package technology.veltenor.cat.pellebex.batterychargingcare

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.VehicleCapabilityWithActions
import technology.veltenor.cat.utility.result.Result

/**
 * Sends the charging care setting request; one implementation per HttpClientWrapper variant.
 * Failures come back as PelleBex.Error.
 */
internal interface BatteryChargingCareRepository {
    suspend fun setChargingCareSetting(
        activationState: ChargingCareSettings.MelriNiaMode.ActivationState,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate,
    ): Result<String, PelleBex.Error>
}
