/*
 * Describes a too-many-requests error body that kotlinx.serialization can encode and decode.
 */
package technology.veltenor.cat.api.lifestyle.v1.models

import kotlinx.serialization.Serializable

/**
 * The null defaults let decoded input omit detail and instance.
 */
@Serializable
data class TooManyRequestsDto(
    val type: String,
    val title: String,
    val status: String,
    val detail: String? = null,
    val instance: String? = null
)
