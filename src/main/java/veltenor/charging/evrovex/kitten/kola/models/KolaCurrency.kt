/*
 * Serializable currency record whose three string fields have no defaults, so
 * kotlinx.serialization fails to decode if any field is missing.
 */
package veltenor.charging.evrovex.kitten.kola.models

import kotlinx.serialization.Serializable

@Serializable
data class KolaCurrency(
    val isoCode: String,
    val name: String,
    val symbol: String
)
