package technology.veltenor.cat.genx.bluetooth

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.ParcelUuid
import java.util.UUID

internal val Context.bluetoothManager: BluetoothManager?
    get() {
        // The safe cast yields null instead of throwing if the service is missing or of another
        // type.
        return this.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
    }

internal val Context.bluetoothAdapter: BluetoothAdapter?
    get() {
        // This is null when there is no manager or no adapter.
        return bluetoothManager
            ?.adapter
    }

/**
 * Bluetooth state and permission checks used before scanning for and connecting to vehicles.
 */
object Bluetooth {

    // GATT services of the inner and outer vehicle antenna, the keys of their advertised service
    // data, and the write/notify characteristics of the data and handshake channels. The tree
    // gives none of these values; they follow the scheme of VehicleManager's beacon UUIDs
    // (common prefix, last group = six ASCII letters).
    val innerAntennaServiceUUID: ParcelUuid = ParcelUuid.fromString("56574147-677e-4f38-8372-535643494e4e")
    val outerAntennaServiceUUID: ParcelUuid = ParcelUuid.fromString("56574147-677e-4f38-8372-5356434f5554")
    val innerAntennaServiceDataUUID: ParcelUuid = ParcelUuid.fromString("56574147-677e-4f38-8372-444154494e4e")
    val outerAntennaServiceDataUUID: ParcelUuid = ParcelUuid.fromString("56574147-677e-4f38-8372-4441544f5554")
    val dataWriteCharacteristicUUID: UUID = UUID.fromString("56574147-677e-4f38-8372-444154415752")
    val dataNotifyCharacteristicUUID: UUID = UUID.fromString("56574147-677e-4f38-8372-444154414e54")
    val handshakeWriteCharacteristicUUID: UUID = UUID.fromString("56574147-677e-4f38-8372-48414e445752")
    val handshakeNotifyCharacteristicUUID: UUID = UUID.fromString("56574147-677e-4f38-8372-48414e444e54")

    /**
     * A running BLE scan that delivers no scan result within this period is restarted (value
     * chosen: the tree gives none; it matches the clients' 5 s advertisement timeout).
     */
    const val timeoutPeriodForScanResponsesInMilliseconds: Long = 5_000L

    /**
     * Scan modes, each carrying the [ScanSettings] constant it stands for.
     */
    enum class ScanMode(val value: Int) {
        OPPORTUNISTIC(ScanSettings.SCAN_MODE_OPPORTUNISTIC),
        LOW_POWER(ScanSettings.SCAN_MODE_LOW_POWER),
        BALANCED(ScanSettings.SCAN_MODE_BALANCED),
        LOW_LATENCY(ScanSettings.SCAN_MODE_LOW_LATENCY),
    }

    /**
     * True when the device supports Bluetooth LE and its adapter is switched on.
     */
    fun isBleEnabled(context: Context): Boolean =
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE) &&
            context.bluetoothAdapter?.isEnabled == true

    /**
     * Below Android 12 a BLE scan needs the fine location permission. True when it is not needed
     * or granted.
     */
    fun isFineLocationPermissionRequiredAndGranted(context: Context): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ||
            context.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)

    /**
     * From Android 12 on scanning needs BLUETOOTH_SCAN. True when it is not needed or granted.
     */
    fun isBluetoothScanPermissionRequiredAndGranted(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
            context.isGranted(Manifest.permission.BLUETOOTH_SCAN)

    /**
     * From Android 12 on connecting needs BLUETOOTH_CONNECT. True when it is not needed or granted.
     */
    fun isBluetoothConnectPermissionRequiredAndGranted(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
            context.isGranted(Manifest.permission.BLUETOOTH_CONNECT)

    private fun Context.isGranted(permission: String): Boolean =
        checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
}
