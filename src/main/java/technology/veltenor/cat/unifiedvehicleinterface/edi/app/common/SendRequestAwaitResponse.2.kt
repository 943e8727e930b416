package technology.veltenor.cat.unifiedvehicleinterface.edi.app.common

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import technology.veltenor.cat.externaldeviceinterface.ExternalDeviceInterface
import technology.veltenor.cat.externaldeviceinterface.protocol.EDIMessage
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse

/**
 * Releases the request mutex, logs the request and waits for the first received response
 * that matches the given message identifier.
 *
 * @param messageId The identifier used to match the response to the request.
 */
suspend fun sendRequestAwaitResponse(
    requestMutex: Mutex,
    sendingApp: ExternalDeviceInterface.App,
    receivingApp: ExternalDeviceInterface.App,
    messageId: String
): EDIMessage.Response {
    // The caller must already hold requestMutex, because Mutex.unlock throws IllegalStateException
    // on a mutex that is not locked.
    requestMutex.unlock()

    LCCLog.log(
        LogMessage(
            "UnifiedVehicleInterface-EDI",
            LogLevel.Verbose,
            SendRequestMessageOne(messageId),
            null,
            sendingApp.correctedClassFromThisDoNotUse(),
            Thread.currentThread().name
        )
    )
    // Suspends until a response with an equal messageId arrives, and responses whose keys are null
    // never match. Throws NoSuchElementException if the flow completes first.
    return receivingApp.receivedResponses.first {
        it.keys?.messageId == messageId
    }
}
