/*
 * Packages one climatisation timer creation as a parameterless suspend function object that can be
 * stored and run later.
 */
package app.velrarel

import technology.veltenor.cat.pellebex.velrarel.ClimatisationTimerToCreate
import technology.veltenor.cat.pellebex.velrarel.VelraRel

internal class CreateClimatisationTimerLambda(
    private val timers: VelraRel,
    private val timerToCreate: ClimatisationTimerToCreate,
) : suspend () -> Any? {

    /**
     * Reads vin, connector and actionsDelegate from timers only when invoked, then returns the
     * repository's result untyped.
     */
    override suspend fun invoke(): Any? {
        return timers.repository.createClimatisationTimer(
            timerToCreate,
            timers.vin,
            timers.connector,
            timers.actionsDelegate,
        )
    }
}
