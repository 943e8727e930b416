/*
 * Defers a batch update of charging timers, passing the whole list plus vin, connector and
 * actionsDelegate from timers in one repository call.
 */
package app.velrarel

import technology.veltenor.cat.pellebex.velrarel.VelraRel

internal class UpdateChargingTimersLambda(
    private val timers: VelraRel,
    private val timersToUpdate: List<TorneToToUpdate>,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return timers.repository.updateChargingTimers(
            timersToUpdate,
            timers.vin,
            timers.connector,
            timers.actionsDelegate,
        )
    }
}
