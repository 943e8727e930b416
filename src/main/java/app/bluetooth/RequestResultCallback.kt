/*
 * Serves as both the success and the failure callback for a BLE request made by a
 * BluetoothChannelManager. Success is only logged at verbose level. Failure is logged either as a
 * warning or, in the default mode, as an error followed by a queued disconnect.
 */
package app.bluetooth

import android.bluetooth.BluetoothDevice
import app.util3.MessageSupplier
import no.nordicsemi.android.ble.callback.FailCallback
import no.nordicsemi.android.ble.callback.SuccessCallback
import technology.veltenor.cat.genx.bluetooth.BluetoothChannelManager
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.veltenor.cat.lcclog.logWarn

class RequestResultCallback(
    val owner: BluetoothChannelManager,
    val type: Int,
) : SuccessCallback, FailCallback {

    override fun onRequestCompleted(it: BluetoothDevice) {
        LCCLog.log(
            LogMessage(
                "GenX",
                LogLevel.Verbose,
                MessageSupplier(20),
                null,
                owner.correctedClassFromThisDoNotUse(),
                Thread.currentThread().name
            )
        )
    }

    override fun onRequestFailed(device: BluetoothDevice, status: Int) {
        // Mode 1 logs the connection-priority failure message (code 5) and keeps the connection.
        // Every other mode logs the MTU failure message (code 4) and then disconnects.
        when (type) {
            HANDLE_AFTER_SUBSCRIBING -> owner.logWarn("GenX", null, DeviceFailureLogMessage(status, device, 5))
            else -> {
                LCCLog.log(
                    LogMessage(
                        "GenX",
                        LogLevel.Error,
                        DeviceFailureLogMessage(status, device, 4),
                        null,
                        owner.correctedClassFromThisDoNotUse(),
                        Thread.currentThread().name
                    )
                )
                // enqueue adds the disconnect to the manager's request queue and does not wait for
                // it to complete.
                owner.disconnect().enqueue()
            }
        }
    }

    private companion object {

        const val HANDLE_AFTER_SUBSCRIBING = 1
    }
}
