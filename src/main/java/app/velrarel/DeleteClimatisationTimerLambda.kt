/*
 * Defers deletion of the climatisation timer with the given id until this suspend function object
 * is invoked, returning the repository's result.
 */
package app.velrarel

import technology.veltenor.cat.pellebex.velrarel.VelraRel

internal class DeleteClimatisationTimerLambda(
    private val timers: VelraRel,
    private val timerId: Long,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return timers.repository.deleteClimatisationTimer(
            timerId,
            timers.vin,
            timers.connector,
            timers.actionsDelegate,
        )
    }
}
