/*
 * Marks the session active on each incoming RKE event by storing a successful Result of the
 * session, then logs the event at debug level.
 */
package rke.session.actions

import kotlin.Result

import technology.cariad.cat.carkeykit.rke.RkeEvent
import technology.cariad.cat.carkeykit.rke.RkeSession
import technology.veltenor.cat.loggerinterface.Logger
import technology.cariad.cat.rcc.common.log.TAG

class RkeEventHandler(
private val session: RkeSession
) : suspend (RkeEvent) -> Unit {

@Override
override suspend fun invoke(value: RkeEvent) {
session.activeState.value = Result.success(session)
Logger.d(session.TAG) { value.toString() }
}
}
