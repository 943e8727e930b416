/*
 * Holds one newsfeed post, as decoded into NewsfeedResponseDto.data.
 */
package technology.veltenor.cat.api.lifestyle.v1.models

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * Only text may be left out when decoding; the other fields are required.
 */
@Serializable
data class NewsfeedPostDto(
    val text: String? = null,
    val media: List<NewsfeedMediaDto>,
    val originalPostUrl: String,
    val publishedAt: Instant,
)
