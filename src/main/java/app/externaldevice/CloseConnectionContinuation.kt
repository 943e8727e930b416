/*
 * Closes the app's connection each time the instance is invoked.
 */
package app.externaldevice

import technology.veltenor.cat.externaldeviceinterface.ExternalDeviceInterfaceApp

internal class CloseConnectionContinuation(private val app: ExternalDeviceInterfaceApp) {
    suspend operator fun invoke() {
        app.closeConnection()
    }
}
