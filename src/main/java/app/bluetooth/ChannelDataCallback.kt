/*
 * Forwards each received BLE notification to the client, tagged with the channel from this
 * callback's config.
 */
package app.bluetooth

import android.bluetooth.BluetoothDevice
import no.nordicsemi.android.ble.callback.DataReceivedCallback
import no.nordicsemi.android.ble.data.Data
import technology.veltenor.cat.genx.bluetooth.BluetoothClient
import technology.veltenor.cat.genx.bluetooth.ChannelConfig

internal class ChannelDataCallback(
    val client: BluetoothClient,
    val config: ChannelConfig,
) : DataReceivedCallback {

    override fun onDataReceived(device: BluetoothDevice, data: Data) {
        // A null payload reaches the client as an empty array, so onChannelDataReceived never gets
        // null.
        client.onChannelDataReceived(config.channel, data.value ?: byteArrayOf())
    }
}
