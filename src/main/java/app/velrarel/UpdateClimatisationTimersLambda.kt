/*
 * Defers a batch update of climatisation timers until invoked, then hands the list with vin,
 * connector and actionsDelegate to the repository and returns its result.
 */
package app.velrarel

import technology.veltenor.cat.pellebex.velrarel.VelraRel

internal class UpdateClimatisationTimersLambda(
    private val timers: VelraRel,
    private val timersToUpdate: List<ClimatisationTimerToUpdate>,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return timers.repository.updateClimatisationTimers(
            timersToUpdate,
            timers.vin,
            timers.connector,
            timers.actionsDelegate,
        )
    }
}
