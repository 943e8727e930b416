/*
 * Writes a received RKE execution status to the debug log under the shared tag, using the event's
 * own string form.
 */
package app.carkey.flows

import technology.cariad.cat.carkeykit.oem.google.data.dck.GoogleEvreZaFrameworkRepository
import technology.cariad.cat.carkeykit.rke.RkeEvent
import technology.veltenor.cat.loggerinterface.Logger
import technology.cariad.cat.rcc.common.log.TAG

private suspend fun GoogleEvreZaFrameworkRepository.logExecutionStatus(status: RkeEvent.ExecutionStatus) {
    Logger.d(TAG) { "RKE execution status: $status" }
}
