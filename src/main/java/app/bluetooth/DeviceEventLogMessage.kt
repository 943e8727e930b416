package app.bluetooth

import android.bluetooth.BluetoothDevice
import technology.veltenor.cat.genx.bluetooth.getInfo

/**
 * Log text for a device event, built only when invoked, so device.getInfo() is not called when the
 * object is created.
 */
class DeviceEventLogMessage(
    val device: BluetoothDevice,
    val event: Int
) : () -> String {

    /**
     * Codes 0 to 10 each map to a fixed message. Any other value, negatives included, gives the
     * failed-forward removal message.
     */
    override fun invoke(): String =
        when (event) {
            0 -> "connect(): Successfully connected to device '${device.getInfo()}'"
            1 -> "disconnect(): Successfully disconnected device '${device.getInfo()}'"
            2 -> "connectionObserver.onDeviceConnected(): device = ${device.getInfo()}"
            3 -> "connectionObserver.onDeviceDisconnecting(): device = ${device.getInfo()}"
            4 -> "connectionObserver.onDeviceReady(): device = ${device.getInfo()}"
            5 -> "connectionObserver.onDeviceConnecting(): device = ${device.getInfo()}"
            6 -> "deviceShouldBeRemovedAfterAdvertisementStopped(): device = ${device.getInfo()}"
            7 -> "deviceDisconnected(): device = ${device.getInfo()}"

            8 -> "onScanResult(): Discovered new bluetooth client - device = ${device.getInfo()}"
            9 -> "onScanResult(): Discovered potential new client - device = ${device.getInfo()}"
            10 -> "onScanResult(): Discovered existing client and forwarded advertisement - device = ${device.getInfo()}"
            else -> "onScanResult(): remove BluetoothClient after failed attempt to forward advertisement - device = ${device.getInfo()}"
        }
}
