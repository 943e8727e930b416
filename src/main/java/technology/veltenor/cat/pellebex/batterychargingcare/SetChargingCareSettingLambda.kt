/*
 * Applies one charging care activation state to a BatteryChargingCare's vehicle when invoked. It
 * passes the care's vin, connector and actions delegate to the care's repository and returns the
 * repository's Result as is.
 */
package technology.veltenor.cat.pellebex.batterychargingcare

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.utility.result.Result

class SetChargingCareSettingLambda internal constructor(
    private val care: BatteryChargingCare,
    private val activationState: ChargingCareSettings.MelriNiaMode.ActivationState
) {
    suspend operator fun invoke(): Result<String, PelleBex.Error> {
        return care.repository.setChargingCareSetting(
            activationState = activationState,
            vin = care.vin,
            connector = care.connector,
            actionsDelegate = care.actionsDelegate
        )
    }
}
