/*
 * Holds one tile's title, subtitle and image URL as a kotlinx-serializable value with a matching
 * toString.
 */
package technology.veltenor.cat.api.lifestyle.v1.models

import kotlinx.serialization.Serializable

@Serializable
data class OverviewTileDto(
    val title: String,
    val subtitle: String,
    val imageUrl: String
)
{
    override fun toString() = "OverviewTileDto(title=$title, subtitle=$subtitle, imageUrl=$imageUrl)"
}
