/*
 * Serializable record that pairs a tariff identifier with a nested KolaConfig, which must itself
 * be serializable.
 */
package veltenor.charging.evrovex.kitten.kola.models

import kotlinx.serialization.Serializable

@Serializable
data class KolaTariff(
    val tariffId: String,

    val config: KolaConfig
)
