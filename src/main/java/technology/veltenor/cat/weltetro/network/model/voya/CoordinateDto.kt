/*
 * Serializable coordinate pair; both values are required, having no defaults when decoded.
 */
package technology.veltenor.cat.weltetro.network.model.voya

import kotlinx.serialization.Serializable

@Serializable
data class CoordinateDto(
    val latitude: Double,
    val longitude: Double
)
