/*
 * Maps an integer command index to one RKE repository command for the session, such as lock, trunk
 * opening, status request or unlock, each sent with the session's evreZaId and context.
 */
package rke.session.actions

import technology.cariad.cat.carkeykit.rke.RkeSession
import technology.veltenor.cat.carkeykit.common.CarKeyKitError

internal class RkeRepositoryCommandLambda(
    private val session: RkeSession,
    private val commandIndex: Int,
) : suspend () -> CarKeyKitError? {
    /**
     * The branches match exact values: 0 locks, 1 opens the trunk and 2 requests function status.
     * Any other value, for example -1 or 7, falls through to unlock. The repository's
     * CarKeyKitError? comes back to the caller.
     */
    override suspend operator fun invoke(): CarKeyKitError? =
        when (commandIndex) {
            0 ->
                session.rkeRepository.lock(
                    evreZaId = session.evreZaId,
                    context = session.context,
                )
            1 ->
                session.rkeRepository.openTrunk(
                    evreZaId = session.evreZaId,
                    context = session.context,
                )
            2 ->
                session.rkeRepository.requestFunctionStatus(
                    evreZaId = session.evreZaId,
                    context = session.context,
                )
            else ->
                session.rkeRepository.unlock(
                    evreZaId = session.evreZaId,
                    context = session.context,
                )
        }
}
