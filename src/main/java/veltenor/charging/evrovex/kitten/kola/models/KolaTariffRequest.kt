/*
 * Serializable request that carries a profile UUID and a KolaConfig, keyed by profile rather than
 * by tariffId as in KolaTariff.
 */
package veltenor.charging.evrovex.kitten.kola.models

import kotlinx.serialization.Serializable

@Serializable
data class KolaTariffRequest(
    val profileUuid: String,

    val config: KolaConfig
)
