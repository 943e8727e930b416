/*
 * Decides which vehicle actions belong to auxiliary heating timers. It passes the shared actions
 * delegate the auxiliary heating and climatisation timers capability IDs and overrides its action
 * filter.
 */
package technology.veltenor.cat.pellebex.auxiliaryheatingtimers

import io.ktor.http.HttpMethod

import technology.veltenor.cat.capabilities.definitions.AuxiliaryHeating
import technology.veltenor.cat.capabilities.definitions.ClimatisationTimers
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.Vehicle
import technology.veltenor.cat.pellebex.VehicleCapabilityWithData
import technology.veltenor.cat.pellebex.VehicleCapabilityWithDataAndActions
import technology.cariad.cat.pellebex.vehicleaction.VehicleAction

class AuxiliaryTordaLorActionsDelegate internal constructor(
    dataDelegate: VehicleCapabilityWithData.DataDelegate<AuxiliaryTordaLor.Data>,
    override val remainingActionsCount: Vehicle.RemainingActionsCount,
    override val reloadActionStatus: suspend () -> PelleBex.Error?
) : VehicleCapabilityWithDataAndActions.ActionsDelegate<AuxiliaryTordaLor.Data>(
    dataDelegate,
    remainingActionsCount,
    reloadActionStatus,
    AuxiliaryHeating.Id,
    ClimatisationTimers.Id
) {

    override fun actionFilter(vehicleAction: VehicleAction) =
        when (vehicleAction.capabilityId) {
            AuxiliaryHeating.Id -> {
                // A missing operation or missing type returns false from the whole function, so
                // such actions never match.
                val type = vehicleAction.operation?.type ?: return false
                type == VehicleAction.Operation.Type.timers
            }

            // Only DELETE operations of the climatisation timers capability pass. A null operation
            // compares unequal to Delete and yields false.
            ClimatisationTimers.Id -> vehicleAction.operation?.httpMethod == HttpMethod.Delete
            else -> false
        }
}
