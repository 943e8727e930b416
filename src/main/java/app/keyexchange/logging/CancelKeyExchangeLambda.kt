package app.keyexchange.logging

import technology.veltenor.cat.genx.services.kes.KeyExchangeServiceApp

internal class CancelKeyExchangeLambda(
    private val app: KeyExchangeServiceApp,
) {
    /**
     * Discards the call's result, unlike SendCanceledMessageContinuation, which returns it.
     */
    suspend operator fun invoke() {
        app.sendKESCanceledMessageToVehicleAndCloseConnection()
    }
}
