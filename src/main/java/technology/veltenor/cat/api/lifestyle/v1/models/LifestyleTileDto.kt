/*
 * Serializable data for one tile: identifier, display text, image URL and tap payload.
 */
package technology.veltenor.cat.api.lifestyle.v1.models

import kotlinx.serialization.Serializable

@Serializable
data class LifestyleTileDto(
    val id: String,
    val title: String,
    val subtitle: String,
    val imageUrl: String,
    val onTap: OnTapDto,
)
