/*
 * Asks the vehicle antenna for a BLE transport and passes it to `observeBLETransport`; on failure
 * it only logs a warning.
 */
package app.externaldevice

import kotlinx.coroutines.CoroutineScope
import technology.veltenor.cat.externaldeviceinterface.ExternalDeviceInterfaceApp
import technology.veltenor.cat.lcclog.logWarn

class BleTransportConnector(private val app: ExternalDeviceInterfaceApp) {
    suspend fun CoroutineScope.connect() {
        app.vehicleAntenna.bleTransport()
            .onSuccess { app.observeBLETransport(it) }
            .onFailure { logWarn("ExternalDeviceInterface", it) { "Failed to get BLE transport" } }
    }
}
