/*
 * Serializable model with one string field, encoded under the property name id.
 */
package veltenor.charging.evrovex.kitten.kola.models

import kotlinx.serialization.Serializable

@Serializable
data class KolaDeleteTariffRequest(
    val id: String,
)
