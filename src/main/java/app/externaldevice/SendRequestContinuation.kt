/*
 * Hands the given request unchanged to the app's `sendRequest` each time it is invoked.
 */
package app.externaldevice

import technology.veltenor.cat.externaldeviceinterface.ExternalDeviceInterfaceApp
import technology.veltenor.cat.externaldeviceinterface.protocol.EDIMessage

class SendRequestContinuation(private val app: ExternalDeviceInterfaceApp) {
    suspend operator fun invoke(request: EDIMessage) {
        app.sendRequest(request)
    }
}
