/*
 * Wraps a vehicle's reloadActionStatus as a callable value whose equality follows the vehicle.
 */
package technology.veltenor.cat.pellebex

import technology.veltenor.cat.utility.result.Result

private data class ActionStatusReloadRef(
    private val receiver: Vehicle
) : suspend () -> Result<ActionStatus?, Vehicle.ActionStatusError> by receiver::reloadActionStatus
