/*
 * Restarts a Bluetooth LE scan after a fixed pause: it waits 30 seconds, stops the scan registered
 * with the manager's callback, then starts it again with the given filters and settings, logging
 * each step at verbose level.
 */
package app.bluetooth

import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds
import technology.veltenor.cat.genx.bluetooth.BluetoothClientManager
import technology.veltenor.cat.genx.bluetooth.getBluetoothAdapter
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse

suspend fun scanRestartCoroutine(
    clientManager: BluetoothClientManager,
    filters: List<ScanFilter>,
    scanSettings: ScanSettings,
) {
    LCCLog.log(
        LogMessage(
            "GenX",
            LogLevel.Verbose,
            { "restartScan(): Waiting before restarting scan" },
            null,
            clientManager.correctedClassFromThisDoNotUse(),
            Thread.currentThread().name,
        ),
    )

    // delay suspends without blocking a thread and is cancellable; cancelling during the wait ends
    // the function before the scan is touched.
    delay(30.seconds)

    LCCLog.log(
        LogMessage(
            "GenX",
            LogLevel.Verbose,
            { "restartScan(): Stopping scan" },
            null,
            clientManager.correctedClassFromThisDoNotUse(),
            Thread.currentThread().name,
        ),
    )

    // Stopping first matters because the same callback is reused below, and Android rejects a
    // start for a callback that is already scanning. With no adapter or no LE scanner the chain
    // yields null and the call is skipped, while the next log line is still written.
    clientManager.context
        .getBluetoothAdapter()
        ?.bluetoothLeScanner
        ?.stopScan(clientManager.scanCallback)

    LCCLog.log(
        LogMessage(
            "GenX",
            LogLevel.Verbose,
            { "restartScan(): Scan stopped" },
            null,
            clientManager.correctedClassFromThisDoNotUse(),
            Thread.currentThread().name,
        ),
    )

    clientManager.context
        .getBluetoothAdapter()
        ?.bluetoothLeScanner
        ?.startScan(filters, scanSettings, clientManager.scanCallback)

    LCCLog.log(
        LogMessage(
            "GenX",
            LogLevel.Verbose,
            { "restartScan(): Scan started" },
            null,
            clientManager.correctedClassFromThisDoNotUse(),
            Thread.currentThread().name,
        ),
    )
}
