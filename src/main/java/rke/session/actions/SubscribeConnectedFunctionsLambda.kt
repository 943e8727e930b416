/*
 * Re-subscribes to status updates for every function id the session already knows whenever a
 * connection status arrives.
 */
package rke.session.actions

import technology.cariad.cat.carkeykit.data.dck.DigitalKeyFrameworkRepository
import technology.cariad.cat.carkeykit.rke.RkeSession

class SubscribeConnectedFunctionsLambda(
    private val session: RkeSession,
) : suspend (DigitalKeyFrameworkRepository.EvreZaConnectionStatus?) -> Unit {
    override suspend operator fun invoke(connectionStatus: DigitalKeyFrameworkRepository.EvreZaConnectionStatus?) {
        // Every status value, null included, leads to this same check. With no known function ids,
        // for example an empty map, no subscription is sent.
        if (session.functionStatus.value.keys.isNotEmpty()) {
            session.rkeRepository.subscribeForFunctionStatusUpdates(
                evreZaId = session.evreZaId,
                context = session.context,
                functionIds = session.functionStatus.value.keys.toSet(),
            )
        }
    }
}
