/*
 * Serializable media entry; type and url are both required, since neither has a default.
 */
package technology.veltenor.cat.api.lifestyle.v1.models

import kotlinx.serialization.Serializable

@Serializable
data class NewsfeedMediaDto(
    val type: NewsfeedMediaDtoTypeDto,
    val url: String
)
