/*
 * Stops the manager's Bluetooth LE scan after checking scan permission, mirroring the start path:
 * an IllegalStateException becomes a warning and, when a delegate exists, a scan error with the
 * clientDisabled status. The scanning flag is cleared and the scan lock released whether the stop
 * succeeded or its failure was caught.
 */
package app.bluetooth

import technology.veltenor.cat.genx.CoreGenXStatus
import technology.veltenor.cat.genx.bluetooth.Bluetooth
import technology.veltenor.cat.genx.bluetooth.BluetoothClientManager
import technology.veltenor.cat.genx.bluetooth.getBluetoothAdapter
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.veltenor.cat.lcclog.logWarn

suspend fun stopScanCoroutine(clientManager: BluetoothClientManager) {
    try {
        // A failed permission check throws IllegalStateException and goes to the same handler as a
        // scanner that throws because Bluetooth is off.
        check(Bluetooth.isBluetoothScanPermissionRequiredAndGranted(clientManager.context)) {
            "'Bluetooth.isBluetoothScanPermissionRequiredAndGranted(context)' returned false. -> Missing check?"
        }

        clientManager.context
            .getBluetoothAdapter()
            ?.bluetoothLeScanner
            ?.stopScan(clientManager.scanCallback)

        LCCLog.log(
            LogMessage(
                "GenX",
                LogLevel.Debug,
                { "stopScan(): Scanning stopped" },
                null,
                clientManager.correctedClassFromThisDoNotUse(),
                Thread.currentThread().name,
            ),
        )
    } catch (throwable: IllegalStateException) {
        clientManager.logWarn("GenX", throwable) { "stopScan(): Bluetooth disabled, scan not stopped" }
        clientManager.propagateClientManagerState()

        when (true) {
            (clientManager.delegate != null) -> {
                clientManager.reportCoreGenXScanError(
                    CoreGenXStatus.clientDisabled,
                    "BLE disabled while scheduling 'stopScan'",
                )
            }
            else -> {
                clientManager.logWarn("GenX", null) { "stopScan(): No delegate to report the scan error to" }
            }
        }
    }

    // Cleared on both paths, unlike the start function, which clears it only on failure.
    clientManager.scanning.set(false)
    clientManager.scanLock.release()
}
