/*
 * Starts beacon scanning and reports the outcome through the CompletableDeferred it was given. It
 * first refreshes the scanner's monitored beacons. It then completes with success without starting
 * anything if the scanner is already scanning, if the list is empty, or if every beacon is the
 * pairing beacon. Otherwise it calls startScanning, completing with failure if that returns a
 * throwable and with success if not. Every return path completes the deferred, so a caller
 * awaiting it is resumed.
 */
package technology.veltenor.cat.genx

import technology.cariad.cat.genx.VehicleManagerImpl
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

import messages.ManagerLogMessageProvider
import technology.cariad.cat.genx.VehicleManagerImpl.BeaconScannerManager
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.veltenor.cat.lcclog.logWarn

internal class StartScanningAction(
    private val manager: BeaconScannerManager,
    private val impl: VehicleManagerImpl,
    private val deferred: CompletableDeferred<Result<Unit>>
) {
    /**
     * scope is used only for the warning log when startScanning fails.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // Inside this block, setMonitoredBeacons, scanning and startScanning resolve against the
        // manager's beaconScanner.
        with(manager.beaconScanner) {
            LCCLog.log(
                LogMessage("GenX", LogLevel.Verbose, GenXLogMessageProvider(23), null,
                    manager.correctedClassFromThisDoNotUse(), Thread.currentThread().name)
            )
            // The monitored list is set before the early exits, so a scan that is already running
            // still gets the refreshed list; a list of only pairing beacons is replaced by an
            // empty one.
            val newBeaconsToScanFor = impl.allBeaconsToScanFor
            setMonitoredBeacons(
                if (newBeaconsToScanFor.any {
                        it.proximityUUID != VehicleManager.pairingBeaconUUID}
                ) impl.allBeaconsToScanFor else listOf()
            )
            // check if BeaconScanner is already scanning
            // or there is nothing to scan for
            if (scanning) {
                LCCLog.log(
                    LogMessage("GenX", LogLevel.Verbose, GenXLogMessageProvider(24), null,
                        manager.correctedClassFromThisDoNotUse(), Thread.currentThread().name)
                )
                // An already running scan counts as success, not as an error.
                deferred.complete(Result.success(Unit))
                return
            }
            if (impl.allBeaconsToScanFor.isEmpty()) {
                LCCLog.log(
                    LogMessage("GenX", LogLevel.Verbose, GenXLogMessageProvider(25), null,
                        manager.correctedClassFromThisDoNotUse(), Thread.currentThread().name)
                )
                deferred.complete(Result.success(Unit))
                return
            }
            // Reached only with a non-empty list; true here means only pairing beacons, the same
            // condition under which no beacons were set above.
            if  (impl.allBeaconsToScanFor.all { it.proximityUUID == VehicleManager.pairingBeaconUUID }) {
                LCCLog.log(
                    LogMessage("GenX", LogLevel.Verbose, GenXLogMessageProvider(26), null,
                        manager.correctedClassFromThisDoNotUse(), Thread.currentThread().name)
                )
                deferred.complete(Result.success(Unit))
                return
            }
            LCCLog.log(
                LogMessage("GenX", LogLevel.Info, ManagerLogMessageProvider(manager, 8), null,
                    manager.correctedClassFromThisDoNotUse(), Thread.currentThread().name)
            )
            // startScanning reports failure by returning a non-null throwable instead of throwing;
            // the block logs it, completes with failure and returns before the success below.
            startScanning()?.let {
                logWarn(scope, "GenX", it, GenXLogMessageProvider(27))
                deferred.complete(Result.failure(it))
                return
            }

            // Reached only when startScanning returned null.
            deferred.complete(Result.success(Unit))
        }
    }

}
