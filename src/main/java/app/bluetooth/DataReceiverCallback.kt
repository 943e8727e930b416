/*
 * Routes received BLE data by an integer mode. Mode 0 hands it to a BluetoothClient on
 * Channel.DATA, mode 1 stores it in an ObjectRef, and any other mode sends it into a flow
 * producer.
 */
package app.bluetooth

import android.bluetooth.BluetoothDevice
import android.util.Log
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking
import no.nordicsemi.android.ble.callback.DataReceivedCallback
import no.nordicsemi.android.ble.data.Data
import technology.veltenor.cat.genx.Channel
import technology.veltenor.cat.genx.bluetooth.BluetoothClient

class DataReceiverCallback<T>(
    val target: T,
    val type: Int
) : DataReceivedCallback {

    override fun onDataReceived(device: BluetoothDevice, data: Data) {
        when (type) {
            CHANNEL_DATA -> (target as BluetoothClient).onChannelDataReceived(
                Channel.DATA,
                data.value ?: byteArrayOf()
            )
            // Only the latest value survives, because each later notification overwrites element.
            PREPARE_CALLBACK -> (target as Ref.ObjectRef<Data>).element = data
            else -> {
                // trySendBlocking blocks this callback until the producer accepts the value or is
                // closed. A failure is only logged, so that value is dropped.
                val sendResult = (target as ProducerScope<Data>).trySendBlocking(data)
                if (sendResult.isFailure) {
                    Log.w(
                        "ValueChangeCallback",
                        "Sending data to Flow failed with: ${sendResult.exceptionOrNull()}"
                    )
                }
            }
        }

    }

    private companion object {

        const val CHANNEL_DATA = 0
        const val PREPARE_CALLBACK = 1
    }
}
