/*
 * Wraps one page of newsfeed posts with its paging data.
 */
package technology.veltenor.cat.api.lifestyle.v1.models

import kotlinx.serialization.Serializable

/**
 * Both fields must be present when decoding.
 */
@Serializable
data class NewsfeedResponseDto(
    val data: List<NewsfeedPostDto>,
    val paging: NewsfeedResponseDtoPagingDto,
)
