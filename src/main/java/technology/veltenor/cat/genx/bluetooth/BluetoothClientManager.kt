package technology.veltenor.cat.genx.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanCallback

/**
 * Codes 5 and 6 are matched as literals. Any other code gives e.g. "Unknown(7)".
 */
val Int.readableScanError: String
    get() {
        return when (this) {
            ScanCallback.SCAN_FAILED_ALREADY_STARTED -> "ALREADY_STARTED"
            ScanCallback.SCAN_FAILED_APPLICATION_REGISTRATION_FAILED -> "APPLICATION_REGISTRATION_FAILED"
            ScanCallback.SCAN_FAILED_FEATURE_UNSUPPORTED -> "FEATURE_UNSUPPORTED"
            ScanCallback.SCAN_FAILED_INTERNAL_ERROR -> "INTERNAL_ERROR"
            5 -> "SCAN_FAILED_OUT_OF_HARDWARE_RESOURCES"
            6 -> "SCAN_FAILED_SCANNING_TOO_FREQUENTLY"
            else -> "Unknown($this)"
        }
    }


/**
 * Only unmatched states carry the raw number, e.g. "Unknown(99)".
 */
val Int.readableBluetoothState: String
    get() {
        return when (this) {
            BluetoothAdapter.STATE_ON -> "ON"
            BluetoothAdapter.STATE_TURNING_ON -> "TURNING_ON"
            BluetoothAdapter.STATE_OFF -> "OFF"
            BluetoothAdapter.STATE_TURNING_OFF -> "TURNING_OFF"
            // BLE-only states are not part of the public SDK
            15 -> "BLE_ON"
            16 -> "BLE_TURNING_OFF"
            14 -> "BLE_TURNING_ON"
            else -> "Unknown($this)"
        }
    }
