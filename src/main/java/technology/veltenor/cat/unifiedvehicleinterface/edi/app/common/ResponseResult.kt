/*
 * Releases a mutex the caller already holds and logs at verbose level that the sender is ready. It
 * then suspends on the given handler until the receiver's response to the message id comes back.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.common

import kotlinx.coroutines.sync.Mutex
import technology.veltenor.cat.externaldeviceinterface.ExternalDeviceInterface
import technology.veltenor.cat.externaldeviceinterface.protocol.EDIMessage
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse

internal suspend fun responseResult(
    mutex: Mutex,
    senderApp: ExternalDeviceInterface.App,
    responseHandler: suspend (ExternalDeviceInterface.App, String) -> EDIMessage.Response,
    receiverApp: ExternalDeviceInterface.App,
    messageId: String,
): EDIMessage.Response {
    // Unlocking a Mutex that is not locked throws IllegalStateException, so the caller must lock
    // it before calling.
    mutex.unlock()
    LCCLog.log(LogMessage(
        "UnifiedVehicleInterface-EDI", LogLevel.Verbose, ReadyToReceiveMessage(
            messageId), null, senderApp.correctedClassFromThisDoNotUse(), Thread.currentThread().name))
    return responseHandler(receiverApp, messageId)
}
