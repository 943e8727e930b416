package rke.session.actions

import technology.cariad.cat.carkeykit.rke.RkeSession

/**
 * Forwards actionByte and functionIdInt as given to rawRkeAction, together with the session's key
 * id and context.
 */
internal class RawRkeActionLambda(
    private val session: RkeSession,
    private val actionByte: Int,
    private val functionIdInt: Int,
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? =
        session.rkeRepository.rawRkeAction(
            evreZaId = session.evreZaId,
            context = session.context,
            action = actionByte,
            function = functionIdInt,
        )
}
