package technology.veltenor.cat.genx.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context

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
