/*
 * Logs the outcome of a Bluetooth device request under the tag GenX, and acts as both the success
 * and the failure callback, with type choosing the level and the message variant. Each entry
 * carries the client's class and the current thread's name, and every path hands exactly one
 * message to LCCLog.
 */
package app.bluetooth

import android.bluetooth.BluetoothDevice
import no.nordicsemi.android.ble.callback.FailCallback
import no.nordicsemi.android.ble.callback.SuccessCallback
import technology.veltenor.cat.genx.bluetooth.BluetoothClient
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse

internal class BluetoothRequestLogger(
    private val bluetoothClient: BluetoothClient,
    private val type: Int,
) : SuccessCallback,
    FailCallback {

    override fun onRequestCompleted(device: BluetoothDevice) {
        // Type 0 logs completion at Info with variant 0; any other type, negative ones included,
        // logs at Verbose with variant 1.
        when (type) {
            0 -> LogMessage(
                "GenX",
                LogLevel.Info,
                DeviceEventLogMessage(device, 0),
                null,
                bluetoothClient.correctedClassFromThisDoNotUse(),
                Thread.currentThread().name,
            )
            else -> LogMessage(
                "GenX",
                LogLevel.Verbose,
                DeviceEventLogMessage(device, 1),
                null,
                bluetoothClient.correctedClassFromThisDoNotUse(),
                Thread.currentThread().name,
            )
        }.let { LCCLog.log(it) }
    }

    override fun onRequestFailed(
        device: BluetoothDevice,
        status: Int,
    ) {
        // Failures always log at Error. Here type 1, not 0, picks variant 0, and every other type
        // gets variant 1, with the status attached in both cases.
        when (type) {
            1 -> LogMessage(
                "GenX",
                LogLevel.Error,
                DeviceFailureLogMessage(device, status, 0),
                null,
                bluetoothClient.correctedClassFromThisDoNotUse(),
                Thread.currentThread().name,
            )
            else -> LogMessage(
                "GenX",
                LogLevel.Error,
                DeviceFailureLogMessage(device, status, 1),
                null,
                bluetoothClient.correctedClassFromThisDoNotUse(),
                Thread.currentThread().name,
            )
        }.let { LCCLog.log(it) }
    }
}
