/*
 * Asks the app for the static information each time it is invoked.
 */
package app.externaldevice

import technology.veltenor.cat.externaldeviceinterface.ExternalDeviceInterfaceApp

internal class RequestStaticInfoContinuation(private val app: ExternalDeviceInterfaceApp) {
    suspend operator fun invoke() {
        app.requestStaticInformation()
    }
}
