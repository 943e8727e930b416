/*
 * Serializable DTO with optional causes and effect code, both null by default.
 */
package technology.veltenor.cat.navigation.routing.network.model

import kotlinx.serialization.Serializable

@Serializable
internal data class TecDto(
    val causes: List<CauseDto>? = null,
    val effectCode: Int? = null
)
