/*
 * Serializable error body: type, title and status are required strings, while detail and instance
 * default to null.
 */
package technology.veltenor.cat.api.coupons.v1.models

import kotlinx.serialization.Serializable

@Serializable
data class ProblemDetailDto(
    val type: String,
    val title: String,
    val status: String,
    val detail: String? = null,
    val instance: String? = null,
)
