/*
 * Holds one teaser as serializable data, with a start and end Instant and optional campaign,
 * disclaimer and image.
 */
package technology.veltenor.cat.api.recommendationsapi.v1.models

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * Fields defaulting to null may be absent when decoding.
 */
@Serializable
data class TeaserDto(
    val id: String,
    val campaignId: String? = null,
    val title: String,
    val content: TeaserContentDto,
    val disclaimer: String? = null,
    val imageURL: String? = null,
    val action: TeaserActionDto,
    val startDate: Instant,
    val validUntil: Instant,
)
