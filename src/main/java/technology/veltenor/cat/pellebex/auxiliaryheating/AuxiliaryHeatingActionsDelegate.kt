/*
 * Action delegate for auxiliary heating that is registered under the AuxiliaryHeating capability
 * Id. It narrows the vehicle actions it handles to those that are not timer operations.
 */
package technology.veltenor.cat.pellebex.auxiliaryheating

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.Vehicle
import technology.veltenor.cat.pellebex.VehicleCapabilityWithData
import technology.veltenor.cat.pellebex.VehicleCapabilityWithDataAndActions
import technology.cariad.cat.pellebex.vehicleaction.VehicleAction

internal class AuxiliaryHeatingActionsDelegate(
    dataDelegate: VehicleCapabilityWithData.DataDelegate<AuxiliaryHeating.Data>,
    override val remainingActionsCount: Vehicle.RemainingActionsCount,
    override val reloadActionStatus: suspend () -> PelleBex.Error?
) : VehicleCapabilityWithDataAndActions.ActionsDelegate<AuxiliaryHeating.Data>(
    dataDelegate,
    remainingActionsCount,
    reloadActionStatus,
    technology.veltenor.cat.capabilities.definitions.AuxiliaryHeating.Id
) {

    override fun actionFilter(vehicleAction: VehicleAction): Boolean {
        // An action with a null operation compares as not equal to timers, so it is kept. Only
        // actions whose operation type is exactly timers are dropped.
        return vehicleAction.operation?.type !=
            VehicleAction.Operation.Type.timers
    }
}
