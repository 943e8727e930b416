/*
 * Releases the caller's lock, then suspends until the response flow of the app passed as receiver
 * emits a response with a matching messageId, and returns that first match.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.common

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex

import technology.veltenor.cat.externaldeviceinterface.ExternalDeviceInterface
import technology.veltenor.cat.externaldeviceinterface.protocol.EDIMessage
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse

internal suspend inline fun sendRequestAwaitResponse(
    mutex: Mutex,
    sender: ExternalDeviceInterface.App,
    receiver: ExternalDeviceInterface.App,
    messageId: String
): EDIMessage.Response {
    // The mutex must be locked on entry, since unlocking an unlocked kotlinx Mutex throws
    // IllegalStateException.
    mutex.unlock()

    LCCLog.log(
        LogMessage(
            "UnifiedVehicleInterface-EDI",
            LogLevel.Verbose,
            { "sendRequest(): ready to receive response for messageId: $messageId" },
            null,
            sender.correctedClassFromThisDoNotUse(),
            Thread.currentThread().name
        )
    )

    // first() has no time limit of its own; sendGetRequestInlined bounds it with a timeout.
    return receiver.receivedResponses.first { it.messageId == messageId }
}
