/*
 * Holds one response from construction and emits that same response to `receivedResponseSource` on
 * every invocation.
 */
package app.externaldevice

import technology.veltenor.cat.externaldeviceinterface.ExternalDeviceInterfaceApp
import technology.veltenor.cat.externaldeviceinterface.protocol.EDIMessage

class ResponseEmitter(
    private val app: ExternalDeviceInterfaceApp,
    private val response: EDIMessage.Response,
) {
    suspend operator fun invoke() {
        app.receivedResponseSource.emit(response)
    }
}
