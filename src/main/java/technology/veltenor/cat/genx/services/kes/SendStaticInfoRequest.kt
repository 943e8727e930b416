/*
 * Sends one encrypted, high-priority message whose single payload byte comes from the enabled
 * flag. The message goes over the service's transport connection. A missing connection or failed
 * send is logged and stored as KeyExchangeFailed in resultState, while success leaves all state
 * unchanged.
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

internal suspend fun KeyExchangeServiceApp.sendStaticInfoRequest(
    enabled: Boolean,
    scope: CoroutineScope
) {

    val sendResult = Message(
        address = KeyExchangeServiceApp.STATIC_INFO_REQUEST,
        priority = Priority.HIGH,
        isEncrypted = true,
        payload = byteArrayOf(enabled.toByte())
    ).let {
        // A null transportConnection or null second yields an InvalidConnection failure, so a
        // missing connection takes the same path as a failed send.
        transportConnection?.second?.send(it) ?: Result.failure(
            GenXError.InvalidConnection
        )
    }
    sendResult.exceptionOrNull()?.let {
        LCCLog.log(
            LogMessage(
                "GenX",
                LogLevel.Error,
                { "Failed to send static info request" },
                it,
                scope.correctedClassFromThisDoNotUse(),
                Thread.currentThread().name
            )
        )

        // Publishing the failure lets observers of resultState end the key exchange.
        resultState.value =
            KeyExchangeServiceApp.Result.KeyExchangeFailed(it as GenXError)
    }
}
