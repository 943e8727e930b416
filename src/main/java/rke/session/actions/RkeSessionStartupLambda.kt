/*
 * Runs one of three RKE session startup steps, picked by an integer fixed when the object is
 * built.
 */
package rke.session.actions

import kotlinx.coroutines.CoroutineScope
import technology.cariad.cat.carkeykit.rke.RkeSession

internal class RkeSessionStartupLambda(
    private val session: RkeSession,
    private val step: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Step 0 subscribes for newly discovered functions, step 1 subscribes once the connection
        // is established, and every other value, for example 2, requests function status from the
        // repository.
        when (step) {
            0 -> session.subscribeForStatusUpdatesForNewlyDiscoveredRkeFunctions()
            1 -> session.subscribeForStatusUpdatesWhenConnectionEstablished()
            else -> {
                session.rkeRepository.requestFunctionStatus(
                    evreZaId = session.evreZaId,
                    context = session.context,
                )
            }
        }
    }
}
