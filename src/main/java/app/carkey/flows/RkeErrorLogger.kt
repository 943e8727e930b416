package app.carkey.flows

import technology.veltenor.cat.carkeykit.oem.google.data.dck.GoogleEvreZaFrameworkRepository
import technology.veltenor.cat.carkeykit.rke.RkeEvent
import technology.veltenor.cat.loggerinterface.Logger
import technology.veltenor.cat.rcc.common.log.TAG

/**
 * Logs the whole event at debug level only; nothing is rethrown or emitted.
 */
private suspend fun GoogleEvreZaFrameworkRepository.logRkeError(it: RkeEvent.Error) {
    Logger.d(TAG) { "RKE error: $it" }
}
