/*
 * Logs a transport connection error and republishes it on the app's vehicle error stream as a
 * ConnectionError tagged with the vehicle's vin.
 */
package technology.veltenor.cat.externaldeviceinterface

import technology.veltenor.cat.genx.GenXError
import technology.veltenor.cat.genx.VehicleAntennaTransport
import technology.veltenor.cat.genx.vin
import technology.veltenor.cat.lcclog.logWarn

internal suspend fun handleConnectionError(
    app: ExternalDeviceInterfaceApp,
    vehicleAntennaTransport: VehicleAntennaTransport,
    error: GenXError
) {

    app.logWarn("ExternalDeviceInterface", error) { "Handle connection error $error in transport $vehicleAntennaTransport" }

    // The Boolean result of tryEmit is not checked.
    app.vehicleErrorSource.tryEmit(ExternalDeviceInterface.Error.ConnectionError(app.vehicleAntenna.vin,
        error
    ))
}
