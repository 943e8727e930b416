/*
 * Makes the vehicle's reloadActionStatus a comparable function value; equality follows the
 * receiver.
 */
package technology.veltenor.cat.pellebex

import technology.veltenor.cat.utility.result.Result

private data class ActionStatusReloadRefC(
    private val receiver: Vehicle
) : suspend () -> Result<ActionStatus?, Vehicle.ActionStatusError> by receiver::reloadActionStatus
