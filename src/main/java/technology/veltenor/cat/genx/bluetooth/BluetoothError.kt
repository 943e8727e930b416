/*
 * Bluetooth-specific failures, returned wrapped in GenXError.Bluetooth; as Throwables they can
 * also be thrown. ChannelNotFound holds null for frames with no channel.
 */
package technology.veltenor.cat.genx.bluetooth

import technology.veltenor.cat.genx.Channel

sealed class BluetoothError: Throwable() {

    data object BluetoothScanPermissionRequiredButMissing : BluetoothError()
    data object BluetoothConnectPermissionRequiredButMissing : BluetoothError()

    data object Disabled : BluetoothError()

    data class ChannelNotFound(
        val channel: Channel?,
    ) : BluetoothError()

    data object LocationPermissionRequiredButMissing : BluetoothError()

}
