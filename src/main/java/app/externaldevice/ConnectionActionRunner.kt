package app.externaldevice

import technology.veltenor.cat.externaldeviceinterface.ExternalDeviceInterfaceApp

/**
 * Runs one connection operation on [app]: 0 disconnects, 1 requests the static information
 * and any other value closes the connection.
 */
internal class ConnectionActionRunner(
    private val app: ExternalDeviceInterfaceApp,
    private val action: Int,
) {
    suspend operator fun invoke() {
        // Any value other than 0 or 1, including negatives, closes the connection.
        when (action) {
            0 -> app.disconnect()
            1 -> app.requestStaticInformation()
            else -> app.closeConnection()
        }
    }
}
