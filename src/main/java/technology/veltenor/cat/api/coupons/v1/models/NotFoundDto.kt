/*
 * Serializable not-found error body; detail and instance default to null, so decoded input may
 * omit them.
 */
package technology.veltenor.cat.api.coupons.v1.models

import kotlinx.serialization.Serializable

@Serializable
data class NotFoundDto(
    val type: String,
    val title: String,
    val status: String,
    val detail: String? = null,
    val instance: String? = null,
)
