package app.keyexchange.logging

import technology.veltenor.cat.genx.services.kes.KeyExchangeServiceApp

internal class KeyExchangeStatusContinuation(
    private val app: KeyExchangeServiceApp,
) {
    /**
     * Always passes null. The status call's result comes back as Any.
     */
    suspend fun run(): Any = app.sendOuterAntennaKeyExchangeStatus(null)
}
