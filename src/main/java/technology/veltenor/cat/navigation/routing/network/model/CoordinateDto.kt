/*
 * Serializable coordinate pair; neither field has a default, so both are needed when decoding.
 */
package technology.veltenor.cat.navigation.routing.network.model

import kotlinx.serialization.Serializable

@Serializable
internal data class CoordinateDto(
    val latitude: Double,
    val longitude: Double,
)
