/*
 * Maps a reason code to a log line for a failed connect, disconnect, disconnection, failed
 * connection or MTU step. The status is rendered through failReasonDescription or
 * disconnectionReasonDescription, depending on the case.
 */
package app.bluetooth

import android.bluetooth.BluetoothDevice
import technology.veltenor.cat.genx.bluetooth.disconnectionReasonDescription
import technology.veltenor.cat.genx.bluetooth.failReasonDescription
import technology.veltenor.cat.genx.bluetooth.info

class DeviceFailureLogMessage(
    val status: Int,
    val device: BluetoothDevice,
    val reason: Int
) : () -> String {

    /**
     * Takes device first and reorders the arguments into the primary constructor, so both argument
     * orders build identical messages.
     */
    constructor(device: BluetoothDevice, status: Int, reason: Int) : this(status, device, reason)

    override fun invoke(): String =
        when (reason) {
            0 ->
                "connect(): Failed to connect to device '${device.info}' with status = ${status.failReasonDescription}"
            1 ->
                "disconnect(): Failed to disconnect device '${device.info}' with status = ${status.failReasonDescription}"
            2 ->
                "connectionObserver.onDeviceDisconnected(): device = ${device.info}, reason = ${status.disconnectionReasonDescription}"
            3 ->
                "connectionObserver.onDeviceFailedToConnect(): device = ${device.info}, reason = ${status.disconnectionReasonDescription}"
            4 ->
                "onMtuChanged(): Failed with status = ${status.failReasonDescription}. -> Disconnect - device = ${device.info}"
            else ->
                "onMtuChanged(): Failed to request high connection priority with status = ${status.failReasonDescription} - device = ${device.info}"
        }
}
