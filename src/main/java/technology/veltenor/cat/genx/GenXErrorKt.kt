/*
 * Converts between raw core GenX status codes and GenXError values, in both directions.
 * checkStatus runs a status-returning call and maps a success status to null; any other status
 * becomes a CoreGenX error that carries the last status message. cgxStatusValue goes the other
 * way: it turns a GenXError back into a raw status value, or null when no mapping exists.
 */
@file:JvmName("GenXErrorKt")

package technology.veltenor.cat.genx

import technology.veltenor.cat.beaconscanner.BeaconScanner
import technology.veltenor.cat.genx.bluetooth.BluetoothError

internal inline fun checkStatus(statusCall: () -> Int): GenXError.CoreGenX? {
    val coreGenXStatus: CoreGenXStatus = statusCall().coreGenXStatus
    if (coreGenXStatus == CoreGenXStatus.success) {
        return null
    }

    // The message is loaded only on the failure path, after the success check has already
    // returned.
    val lastError: String = coreGenXStatus.loadLastStatusMessage()
    return GenXError.CoreGenX(status = coreGenXStatus, message = lastError)
}

internal val GenXError.cgxStatusValue: Int?
    get() = when (this) {
        is GenXError.CoreGenX -> this.status.rawValue

        is GenXError.Bluetooth -> when (this.bluetoothError) {
            is BluetoothError.LocationPermissionRequiredButMissing,
            BluetoothError.BluetoothConnectPermissionRequiredButMissing,
            BluetoothError.BluetoothScanPermissionRequiredButMissing -> {
                // All three missing-permission Bluetooth cases map to one status, so a caller
                // cannot tell them apart from the raw value alone.
                CoreGenXStatus.requiredPermissionsMissing.rawValue
            }

            is BluetoothError.Disabled -> CoreGenXStatus.clientDisabled.rawValue

            is BluetoothError.ChannelNotFound ->
                CoreGenXStatus.wrongChannel.rawValue
        }

        is GenXError.BeaconScanner ->
            when (this.beaconScannerError) {
                is BeaconScanner.Error.LocationPermissionRequiredButMissing ->
                    CoreGenXStatus.requiredPermissionsMissing.rawValue

                is BeaconScanner.Error.BluetoothScanPermissionRequiredButMissing ->
                    CoreGenXStatus.requiredPermissionsMissing.rawValue

                is BeaconScanner.Error.BackgroundPermissionRequiredButMissing ->
                    CoreGenXStatus.requiredPermissionsMissing.rawValue

                else -> null
            }

        else -> null
    }
