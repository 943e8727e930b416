package app.carkey.flows

import technology.veltenor.cat.carkeykit.oem.google.data.dck.GoogleEvreZaFrameworkRepository
import technology.veltenor.cat.carkeykit.rke.RkeEvent
import technology.veltenor.cat.loggerinterface.Logger
import technology.veltenor.cat.rcc.common.log.TAG

/**
 * Logs the whole status at debug level only; nothing is rethrown, emitted or changed.
 */
private suspend fun GoogleEvreZaFrameworkRepository.logExecutionStatus(it: RkeEvent.ExecutionStatus) {
    Logger.d(TAG) { "RKE execution status: $it" }
}
