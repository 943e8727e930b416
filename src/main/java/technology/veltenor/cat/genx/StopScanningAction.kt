/*
 * Stops beacon scanning and logs the stop when constructed with shouldStop true; with false,
 * invoking it does nothing.
 */
package technology.veltenor.cat.genx

import technology.cariad.cat.genx.VehicleManagerImpl
import technology.cariad.cat.genx.VehicleManagerImpl.BeaconScannerManager
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse

internal class StopScanningAction(
    private val shouldStop: Boolean,
    private val manager: BeaconScannerManager
) {
    suspend operator fun invoke() {
        if (shouldStop) {
            LCCLog.log(
                LogMessage("GenX", LogLevel.Info, GenXLogMessageProvider(28), null,
                    manager.correctedClassFromThisDoNotUse(), Thread.currentThread().name)
            )

            // The manager's scanning state is reset before the scanner itself is told to stop, and
            // no result is returned to the caller.
            manager.resetScanning()
            manager.beaconScanner.stopScanning()
        }
    }
}
