/*
 * Wraps a charging stop as a suspend call to the charging repository, returning its Result.
 */
package charging.actions

import technology.veltenor.cat.pellebex.charging.Charging

class StopAction(private val charging: Charging) : suspend () -> Result<Unit> {

    override suspend operator fun invoke(): Result<Unit> {
        return charging.repository.stop(charging.vin, charging.connector, charging.actionsDelegate)
    }
}
