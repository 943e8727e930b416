package technology.veltenor.cat.api.coupons.v1.models

import kotlinx.serialization.Serializable

/**
 * Conflict error returned by the CAT API.
 */
@Serializable
data class ConflictDto(
    val type: String,
    val title: String,
    val status: String,
    val detail: String? = null,
    val instance: String? = null,
)
