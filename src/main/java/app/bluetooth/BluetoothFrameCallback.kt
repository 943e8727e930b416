/*
 * Logs the outcome of a Bluetooth request that sends a typed frame to a characteristic, and serves
 * as both the success and the failure callback of the Nordic BLE request. Each outcome becomes one
 * LCCLog entry tagged GenX, with the client's class and the calling thread's name: a completed
 * request is logged at Verbose and a failed one at Error.
 */
package app.bluetooth

import app.compose.lambdas.LambdaDispatcher
import android.bluetooth.BluetoothDevice
import app.ui.lambdas2.MultiCallback
import no.nordicsemi.android.ble.callback.FailCallback
import no.nordicsemi.android.ble.callback.SuccessCallback
import technology.veltenor.cat.genx.TypedFrame
import technology.veltenor.cat.genx.bluetooth.BluetoothClient
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import java.util.UUID

class BluetoothFrameCallback(
    private val client: BluetoothClient,
    private val frame: TypedFrame,
    private val characteristic: UUID
) : FailCallback, SuccessCallback
{
    override fun onRequestCompleted(device: BluetoothDevice)
    {
        LogMessage(
            "GenX",
            LogLevel.Verbose,
            LambdaDispatcher(frame, device, 16, characteristic),
            null,
            client.correctedClassFromThisDoNotUse(),
            Thread.currentThread().name
        ).let { LCCLog.log(it) }
    }

    // Only this path receives a status, and it goes into the message as given, along with the
    // frame, device and characteristic.
    override fun onRequestFailed(
        device: BluetoothDevice,
        status: Int
    ) {
        LogMessage(
            "GenX",
            LogLevel.Error,
            MultiCallback(frame, device, status, characteristic, 2),
            null,
            client.correctedClassFromThisDoNotUse(),
            Thread.currentThread().name
        ).let { LCCLog.log(it) }
    }
}
