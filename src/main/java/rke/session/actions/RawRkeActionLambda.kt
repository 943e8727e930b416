/*
 * Sends one raw RKE action through the session's repository, addressed by the session's evreZaId
 * and context.
 */
package rke.session.actions

import technology.cariad.cat.carkeykit.rke.RkeSession
import technology.veltenor.cat.carkeykit.common.CarKeyKitError

internal class RawRkeActionLambda(
    private val session: RkeSession,
    private val functionIdInt: Int,
    private val actionByte: Int,
) : suspend () -> CarKeyKitError? {
    /**
     * The function id and action id are passed through unchanged, and the repository's
     * CarKeyKitError? result is returned as is.
     */
    override suspend operator fun invoke(): CarKeyKitError? =
        session.rkeRepository.rawRkeAction(
            evreZaId = session.evreZaId,
            context = session.context,
            functionId = functionIdInt,
            actionId = actionByte,
        )
}
