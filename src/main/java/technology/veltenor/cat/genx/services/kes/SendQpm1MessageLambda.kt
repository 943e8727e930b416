/*
 * Wraps QPM1 bytes in a high-priority, queued message for the outer antenna QPM1 address and sends
 * it over the app's current transport connection. If there is no connection, this becomes an
 * InvalidConnection failure. Any send failure is logged and stored as a KeyExchangeFailed result,
 * while success leaves the result state untouched here.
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

internal suspend fun CoroutineScope.sendQpm1MessageLambda(
    app: KeyExchangeServiceApp,
    qpm1Bytes: ByteArray
) {
    val qpm1Message = Message(
        address = KeyExchangeServiceApp.OUTER_ANTENNA_KEY_EXCHANGE_QPM1,
        priority = Priority.HIGH,
        requiresQueuing = true,
        data = qpm1Bytes
    )

    // The connection is the second part of transportConnection. If the pair or its second part is
    // null, no send happens and the result is a failure carrying GenXError.InvalidConnection.
    val result = app.transportConnection?.second?.send(qpm1Message) ?: Result.failure(GenXError.InvalidConnection)

    val error = result.exceptionOrNull()
    if(error != null) {
        LCCLog.log(
            LogMessage(
                "GenX",
                LogLevel.Error,
                { "$app: Sending QPM1 Message failed with exception" },
                error,
                correctedClassFromThisDoNotUse(),
                Thread.currentThread().name
            )
        )
        app.resultState.value = KeyExchangeServiceApp.Result.KeyExchangeFailed(error as GenXError)
    }
}
