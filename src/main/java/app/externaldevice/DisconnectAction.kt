/*
 * Disconnects the app each time the instance is invoked.
 */
package app.externaldevice

import technology.veltenor.cat.externaldeviceinterface.ExternalDeviceInterfaceApp

internal class DisconnectAction(private val app: ExternalDeviceInterfaceApp) {
    suspend operator fun invoke()
    {
        app.disconnect()
    }
}
