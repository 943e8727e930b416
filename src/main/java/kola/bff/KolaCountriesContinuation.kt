/*
 * Exposes the bridge's countries request as a callable object that takes no arguments.
 */
package kola.bff

import veltenor.charging.evrovex.kitten.kola.network.KolaBffBridge

/**
 * Calls [KolaBffBridge.getKolaCountries].
 */
class KolaCountriesContinuation(
    private val bridge: KolaBffBridge,
) {
    suspend operator fun invoke() = bridge.getKolaCountries()
}
