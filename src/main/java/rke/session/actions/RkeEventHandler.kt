package rke.session.actions

import kotlin.Result

import technology.veltenor.cat.carkeykit.rke.RkeEvent
import technology.veltenor.cat.carkeykit.rke.RkeSession
import technology.veltenor.cat.loggerinterface.Logger
import technology.veltenor.cat.rcc.common.log.TAG

class RkeEventHandler(
private val session: RkeSession
) : suspend (RkeEvent) -> Unit {

@Override
override suspend fun invoke(value: RkeEvent) {
// Every event, whatever its content, sets sessionResult to success and overwrites a stored
// failure.
session.sessionResult.value = Result.success(session)
Logger.d(session.TAG) { value.toString() }
}
}
