/*
 * Forwards a message and its target, which may be null, unchanged to the app's `sendMessage`.
 */
package app.externaldevice

import technology.veltenor.cat.externaldeviceinterface.ExternalDeviceInterfaceApp
import technology.veltenor.cat.externaldeviceinterface.protocol.EDIMessage

class MessageSendContinuation(private val app: ExternalDeviceInterfaceApp) {
    suspend operator fun invoke(target: Any?, message: EDIMessage) {
        app.sendMessage(target, message)
    }
}
