/*
 * Treats each connection status event as a sign that the session is alive. It sets the active
 * state to a successful Result holding the session, then logs the event at debug level.
 */
package rke.session.actions

import kotlin.Result

import technology.cariad.cat.carkeykit.rke.ConnectionStatusEvent
import technology.cariad.cat.carkeykit.rke.RkeSession
import technology.veltenor.cat.loggerinterface.Logger
import technology.cariad.cat.rcc.common.log.TAG

class ConnectionStatusHandler(
private val session: RkeSession
) : suspend (ConnectionStatusEvent) -> Unit {

@Override
override suspend fun invoke(value: ConnectionStatusEvent) {
session.activeState.value = Result.success(session)
Logger.d(session.TAG) { value.toString() }
}
}
