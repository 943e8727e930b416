package app.bluetooth

import app.di.registration.CommonUtils2
import technology.veltenor.cat.genx.bluetooth.BluetoothClient
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse

/**
 * Runs a connect for index 0 or, for any other index, a disconnect on the client's GATT manager,
 * logging the step first at Debug level under the "GenX" tag.
 * (The first commit held this class in compiled Java form, reading the client's internal members
 * by their module-mangled names; this is the same body in source form. Its done/fail callbacks,
 * named DefinitionLambda(client, 0..3) there, are the tree's BluetoothRequestLogger(client, 0..3):
 * the same receiver and kinds, 0/2 logging a successful connect/disconnect, 1/3 their failures.)
 */
internal class ConnectionTask(
    val client: BluetoothClient,
    val switchIndex: Int,
) : Runnable {

    override fun run() {
        when (switchIndex) {
            0 -> {
                // Logged before the request is enqueued, so the line appears even when the request
                // later fails.
                LCCLog.log(
                    LogMessage(
                        "GenX",
                        LogLevel.Debug,
                        BluetoothClientMessage(client, 2),
                        null,
                        client.correctedClassFromThisDoNotUse(),
                        CommonUtils2.currentThreadName("getName(...)"),
                    )
                )
                // Attempts repeat with the client's retry count and delay; autoConnect is off, so
                // each attempt is a direct connection. Nothing is sent until enqueue(), which must
                // stay last in the chain.
                client.gattManager.connect(client.bluetoothDevice)
                    .retry(client.bluetoothConnectRetryCount, client.bluetoothConnectRetryDelay)
                    .useAutoConnect(false)
                    .done(BluetoothRequestLogger(client, 0))
                    .fail(BluetoothRequestLogger(client, 1))
                    .enqueue()
            }
            else -> {
                LCCLog.log(
                    LogMessage(
                        "GenX",
                        LogLevel.Debug,
                        BluetoothClientMessage(client, 3),
                        null,
                        client.correctedClassFromThisDoNotUse(),
                        CommonUtils2.currentThreadName("getName(...)"),
                    )
                )
                // The disconnect is not retried; success and failure go to the callbacks built
                // with indices 2 and 3.
                client.gattManager.disconnect()
                    .done(BluetoothRequestLogger(client, 2))
                    .fail(BluetoothRequestLogger(client, 3))
                    .enqueue()
            }
        }
    }
}
