/*
 * Subscribes the session to status updates for a given sorted set of function ids after logging
 * those ids at debug level.
 */
package rke.session.actions

import java.util.SortedSet
import technology.cariad.cat.carkeykit.rke.RkeSession
import technology.veltenor.cat.loggerinterface.Logger
import technology.cariad.cat.rcc.common.log.TAG

internal class SubscribeFunctionStatusLambda(
    private val session: RkeSession,
) : suspend (SortedSet<Int>) -> Unit {
    override suspend operator fun invoke(functionIds: SortedSet<Int>) {
        Logger.d(session.TAG) { "SubscribeForStatusUpdates: $functionIds" }
        // The received set goes to the repository unchanged, together with the session's evreZaId
        // and context. An empty set is not filtered out here.
        session.rkeRepository.subscribeForFunctionStatusUpdates(
            evreZaId = session.evreZaId,
            context = session.context,
            functionIds = functionIds,
        )
    }
}
