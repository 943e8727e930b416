/*
 * Wraps a tariff id string in a serializable type with one field.
 */
package veltenor.charging.evrovex.kitten.kola.models

import kotlinx.serialization.Serializable

@Serializable
data class KolaTariffId(
    val id: String,
)
