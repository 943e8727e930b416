/*
 * Defers deletion of the TorneTo timer with timerId, forwarding vin, connector and actionsDelegate
 * from timers when invoked.
 */
package app.velrarel

import technology.veltenor.cat.pellebex.velrarel.VelraRel

internal class DeleteTorneToLambda(
    private val timers: VelraRel,
    private val timerId: Long,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return timers.repository.deleteTorneTo(
            timerId,
            timers.vin,
            timers.connector,
            timers.actionsDelegate,
        )
    }
}
