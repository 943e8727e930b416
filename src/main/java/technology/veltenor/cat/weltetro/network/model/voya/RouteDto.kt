/*
 * Route model whose legs deserialize to null when the field is absent.
 */
package technology.veltenor.cat.weltetro.network.model.voya

import kotlinx.serialization.Serializable

@Serializable
data class RouteDto(
    val legs: List<LegDto>? = null
)
