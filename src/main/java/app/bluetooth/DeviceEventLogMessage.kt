/*
 * Maps an integer event code to a log line naming the operation and the device. Codes 0–7 cover
 * connect, disconnect and connection-observer events, and 8–11 cover scan results.
 */
package app.bluetooth

import android.bluetooth.BluetoothDevice
import technology.veltenor.cat.genx.bluetooth.info

/**
 * Log text for a device event, built only when invoked, so device.info is not called when the
 * object is created.
 */
class DeviceEventLogMessage(
    val device: BluetoothDevice,
    val event: Int
) : () -> String {

    /**
     * Each invocation builds a new string and reads device.info again, with nothing cached between
     * calls.
     */
    override fun invoke(): String =
        when (event) {
            0 -> "connect(): Successfully connected to device '${device.info}'"
            1 -> "disconnect(): Successfully disconnected device '${device.info}'"
            2 -> "connectionObserver.onDeviceConnected(): device = ${device.info}"
            3 -> "connectionObserver.onDeviceDisconnecting(): device = ${device.info}"
            4 -> "connectionObserver.onDeviceReady(): device = ${device.info}"
            5 -> "connectionObserver.onDeviceConnecting(): device = ${device.info}"
            6 -> "deviceShouldBeRemovedAfterAdvertisementStopped(): device = ${device.info}"
            7 -> "deviceDisconnected(): device = ${device.info}"

            8 -> "onScanResult(): Discovered new bluetooth client - device = ${device.info}"
            9 -> "onScanResult(): Discovered potential new client - device = ${device.info}"
            10 -> "onScanResult(): Discovered existing client and forwarded advertisement - device = ${device.info}"
            else -> "onScanResult(): remove BluetoothClient after failed attempt to forward advertisement - device = ${device.info}"
        }
}
