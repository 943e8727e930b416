package app.keyexchange.logging

import technology.veltenor.cat.genx.services.kes.KeyExchangeServiceApp

internal class KeyExchangeConnectContinuation(
    private val app: KeyExchangeServiceApp,
) {
    /**
     * Returns the connect result typed only as Any, so callers must cast it.
     */
    suspend fun run(): Any = app.connect()
}
