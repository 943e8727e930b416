/*
 * Serializable response pairing one overview tile with a list of tiles.
 */
package technology.veltenor.cat.api.lifestyle.v1.models

import kotlinx.serialization.Serializable

@Serializable
data class LifestyleResponseDto(
    val overviewTile: OverviewTileDto,
    val tiles: List<LifestyleTileDto>,
)
