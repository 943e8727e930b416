/*
 * Writes a received RKE error event to the debug log under the shared tag; nothing else is done
 * with it.
 */
package app.carkey.flows

import technology.cariad.cat.carkeykit.oem.google.data.dck.GoogleEvreZaFrameworkRepository
import technology.cariad.cat.carkeykit.rke.RkeEvent
import technology.veltenor.cat.loggerinterface.Logger
import technology.cariad.cat.rcc.common.log.TAG

private suspend fun GoogleEvreZaFrameworkRepository.logRkeError(error: RkeEvent.Error) {
    Logger.d(TAG) { "RKE error: $error" }
}
