/*
 * Logs an RKE session's function status map at debug level, tagged with the session's TAG and
 * naming the session.
 */
package rke.session.actions

import java.util.SortedMap
import technology.cariad.cat.carkeykit.rke.RkeSession
import technology.veltenor.cat.loggerinterface.Logger
import technology.cariad.cat.rcc.common.log.TAG

internal class LogFunctionStatusMapLambda(
    private val session: RkeSession,
) : suspend (SortedMap<*, *>) -> Unit {
    /**
     * Only logs the map's string form; it neither changes the session nor stores the map.
     */
    override suspend operator fun invoke(statusMap: SortedMap<*, *>) {
        Logger.d(session.TAG) { "Function status of $session: $statusMap" }
    }
}
