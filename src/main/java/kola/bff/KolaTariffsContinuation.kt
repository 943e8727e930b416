/*
 * Exposes the bridge's paged tariffs request as a callable suspending object.
 */
package kola.bff

import veltenor.charging.evrovex.kitten.kola.network.KolaBffBridge

/**
 * Calls [KolaBffBridge.getKolaTariffs].
 */
class KolaTariffsContinuation(
    private val bridge: KolaBffBridge,
) {
    /**
     * Both paging values default to null and are passed on as given.
     */
    suspend operator fun invoke(
        pageSize: Int? = null,
        pageNumber: Int? = null,
    ) = bridge.getKolaTariffs(pageSize, pageNumber)
}
