/*
 * Builds the app's static information request and sends it over the given connection, returning
 * the send's result.
 */
package technology.veltenor.cat.externaldeviceinterface

import technology.veltenor.cat.genx.VehicleAntennaTransport

internal suspend fun ExternalDeviceInterfaceApp.requestStaticInformation(
    connection: VehicleAntennaTransport.Connection
) = run {
    val request = staticInformationRequest()
    sendMessage(connection, request)
}
