package app.genx.keyexchange

import technology.veltenor.cat.genx.keyexchange.KeyExchangeManager

/**
 * Cancels the running key exchange on [manager].
 */
internal class CancelKeyExchangeContinuation(
    val manager: KeyExchangeManager
) {
    /**
     * Suspends until the manager's cancel completes and returns its outcome unchanged.
     */
    suspend fun invoke(): Result<Unit> = manager.cancelKeyExchange()
}
