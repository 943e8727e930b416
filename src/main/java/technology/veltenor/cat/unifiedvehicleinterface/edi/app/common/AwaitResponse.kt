/*
 * Suspends until the peer app's received responses include one with the given messageId, and
 * returns that response. Before waiting, it releases a mutex and logs a verbose line saying it is
 * ready to receive. The caller must already hold the mutex, because unlocking a Mutex that is not
 * locked throws.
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

suspend fun ExternalDeviceInterface.App.awaitResponse(
    mutex: Mutex,
    peerApp: ExternalDeviceInterface.App,
    messageId: String
): EDIMessage.Response {
    // Release the lock, then wait for the response carrying this messageId.
    mutex.unlock()
    val message = LogMessage(
        "UnifiedVehicleInterface-EDI",
        LogLevel.Verbose,
        {
            "sendRequest(): ready to receive response for messageId: $messageId"
        },
        null,
        this@awaitResponse.correctedClassFromThisDoNotUse(),
        Thread.currentThread().name
    )
    LCCLog.log(message)
    // Responses with other messageIds are skipped; first throws NoSuchElementException if the flow
    // completes without a match.
    return peerApp.receivedResponses.first {
        it.messageId == messageId
    }
}
