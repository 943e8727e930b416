package app.keyexchange.logging

import technology.veltenor.cat.genx.services.kes.KeyExchangeServiceApp

internal class SendCanceledMessageContinuation(
    private val app: KeyExchangeServiceApp,
) {
    /**
     * Same call as CancelKeyExchangeLambda, but hands the result back as Any.
     */
    suspend fun run(): Any = app.sendKESCanceledMessageToVehicleAndCloseConnection()
}
