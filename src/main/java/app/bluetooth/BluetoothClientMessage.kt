package app.bluetooth

import technology.veltenor.cat.genx.bluetooth.BluetoothClient
import technology.veltenor.cat.genx.bluetooth.info

/**
 * Lazily builds client log lines; the text is computed only when invoke() runs, so device info
 * reflects the client at that time.
 * (The first commit held this class in compiled Java form, reading the client's internal members
 * by their module-mangled names; this is the same body in source form.)
 */
internal class BluetoothClientMessage(
    val client: BluetoothClient,
    val switchIndex: Int,
) : () -> String {

    override fun invoke(): String =
        when (switchIndex) {
            // Uses the client identifier, not the device info.
            0 -> "close(): " + client.identifier
            1 -> "init(): Bluetooth Client created " + client.bluetoothDevice.info
            2 -> "connect(): Connecting to device '" + client.bluetoothDevice.info + "'..."
            3 -> "disconnect(): Disconnecting from device '" + client.bluetoothDevice.info + "'..."
            4 -> "initialize() - device = " + client.bluetoothDevice.info
            5 -> "close() - device = " + client.bluetoothDevice.info
            6 -> "onServicesInvalidated() - device = " + client.bluetoothDevice.info
            // Index 7 and every index outside 0 to 7 end here.
            else -> "isRequiredServiceSupported() - device = " + client.bluetoothDevice.info
        }
}
