/*
 * Starts a Bluetooth LE scan through the manager's callback after checking scan permission, then
 * arms a restart timer with the same filters and settings. An IllegalStateException from the
 * permission check or the scanner becomes a warning, a cleared scanning flag and, if a delegate
 * exists, a reported scan error. The scan lock is released at the end, so the caller is expected
 * to hold it.
 */
package app.bluetooth

import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import technology.veltenor.cat.genx.CoreGenXStatus
import technology.veltenor.cat.genx.bluetooth.Bluetooth
import technology.veltenor.cat.genx.bluetooth.BluetoothClientManager
import technology.veltenor.cat.genx.bluetooth.getBluetoothAdapter
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.veltenor.cat.lcclog.logWarn

suspend fun startScanCoroutine(
    clientManager: BluetoothClientManager,
    filters: List<ScanFilter>,
    scanSettings: ScanSettings,
) {
    try {
        // check throws IllegalStateException when the permission test fails, which lands in the
        // same handler as a scanner that refuses to start because Bluetooth is off.
        check(Bluetooth.isBluetoothScanPermissionRequiredAndGranted(clientManager.context)) {
            "'Bluetooth.isBluetoothScanPermissionRequiredAndGranted(context)' returned false. -> Missing check?"
        }

        clientManager.context
            .getBluetoothAdapter()
            ?.bluetoothLeScanner
            ?.startScan(filters, scanSettings, clientManager.scanCallback)

        clientManager.startTimerToRestartScanIfNotResponsive(filters, scanSettings)

        LCCLog.log(
            LogMessage(
                "GenX",
                LogLevel.Debug,
                { "startScan(): Scanning started" },
                null,
                clientManager.correctedClassFromThisDoNotUse(),
                Thread.currentThread().name,
            ),
        )
    } catch (throwable: IllegalStateException) {
        clientManager.logWarn("GenX", throwable) { "startScan(): Bluetooth disabled, scan not started" }
        clientManager.propagateClientManagerState()
        // No scan is running after this failure, so the flag is cleared.
        clientManager.scanning.set(false)

        when (true) {
            (clientManager.delegate != null) -> {
                clientManager.reportCoreGenXScanError(
                    CoreGenXStatus.clientScanFailed,
                    "BLE disabled while scheduling 'startScan'",
                )
            }
            else -> {
                clientManager.logWarn("GenX", null) { "startScan(): No delegate to report the scan error to" }
            }
        }
    }

    clientManager.scanLock.release()
}
