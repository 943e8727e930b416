package app.keyexchange.logging

import technology.veltenor.cat.genx.services.kes.KeyExchangeServiceApp

internal class SendMessageContinuation(
    private val app: KeyExchangeServiceApp,
) {
    /**
     * The argument is always null. The result is returned untyped as Any.
     */
    suspend fun run(): Any = app.sendMessage(null)
}
