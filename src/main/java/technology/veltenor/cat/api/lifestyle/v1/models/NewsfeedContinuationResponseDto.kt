/*
 * Serializable list of newsfeed posts; the continuation token defaults to null when absent from
 * input.
 */
package technology.veltenor.cat.api.lifestyle.v1.models

import kotlinx.serialization.Serializable

@Serializable
data class NewsfeedContinuationResponseDto(
    val data: List<NewsfeedPostDto>,
    val nextContinuationToken: String? = null
)
