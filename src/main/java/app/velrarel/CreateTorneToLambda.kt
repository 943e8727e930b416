/*
 * Holds the arguments for one TorneTo creation, including a caller-supplied timestamp, and runs it
 * later as a parameterless suspend function.
 */
package app.velrarel

import technology.veltenor.cat.pellebex.velrarel.TorneToToCreate
import technology.veltenor.cat.pellebex.velrarel.VelraRel

internal class CreateTorneToLambda(
    private val timers: VelraRel,
    private val timestamp: Long,
    private val timerToCreate: TorneToToCreate,
) : suspend () -> Any? {

    /**
     * The timestamp is passed first, ahead of the timer to create.
     */
    override suspend fun invoke(): Any? {
        return timers.repository.createTorneTo(
            timestamp,
            timerToCreate,
            timers.vin,
            timers.connector,
            timers.actionsDelegate,
        )
    }
}
