/*
 * Sends an encrypted, high-priority request to the outer-antenna vehicle-keys-info address, with
 * its payload from VehicleKeyInfoRequest.getByteArray(). It does not await any reply. Send
 * failures are logged and published as KeyExchangeFailed in resultState. A successful send returns
 * without touching any state.
 */
package technology.veltenor.cat.genx.services.kes

import kotlinx.coroutines.CoroutineScope
import technology.veltenor.cat.genx.GenXError
import technology.veltenor.cat.genx.protocol.Message
import technology.veltenor.cat.genx.protocol.Priority
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse

internal suspend fun KeyExchangeServiceApp.sendVehicleKeysInfoRequest(scope: CoroutineScope) {

    val sendResult = Message(
        address = KeyExchangeServiceApp.OUTER_ANTENNA_VEHICLE_KEYS_INFO_REQUEST,
        priority = Priority.HIGH,
        isEncrypted = true,
        payload = VehicleKeyInfoRequest.getByteArray()
    ).let {
        // When transportConnection or its second element is null, send is never called and the
        // result is an InvalidConnection failure.
        transportConnection?.second?.send(it) ?: Result.failure(
            GenXError.InvalidConnection
        )
    }
    sendResult.exceptionOrNull()?.let {
        LCCLog.log(
            LogMessage(
                "GenX",
                LogLevel.Error,
                { "Failed to send vehicle keys info request" },
                it,
                scope.correctedClassFromThisDoNotUse(),
                Thread.currentThread().name
            )
        )

        // The same throwable that was logged becomes the stored failure reason.
        resultState.value =
            KeyExchangeServiceApp.Result.KeyExchangeFailed(it as GenXError)
    }
}
