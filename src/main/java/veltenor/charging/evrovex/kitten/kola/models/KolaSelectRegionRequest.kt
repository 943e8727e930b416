/*
 * Serializable holder for two required strings, a profile UUID and a region code.
 */
package veltenor.charging.evrovex.kitten.kola.models

import kotlinx.serialization.Serializable

@Serializable
data class KolaSelectRegionRequest(
    val profileUuid: String,
    val regionCode: String
)
