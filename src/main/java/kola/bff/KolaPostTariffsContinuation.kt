/*
 * Exposes the bridge's post-tariffs request as a callable suspending object.
 */
package kola.bff

import veltenor.charging.evrovex.kitten.kola.network.KolaBffBridge

/**
 * Calls [KolaBffBridge.postKolaTariffs].
 */
class KolaPostTariffsContinuation(
    private val bridge: KolaBffBridge,
) {
    /**
     * Both credentials default to null and are passed to the bridge unchanged.
     */
    suspend operator fun invoke(
        bffUser: String? = null,
        bffPassword: String? = null,
    ) = bridge.postKolaTariffs(bffUser, bffPassword)
}
