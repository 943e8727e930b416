/*
 * Serializable error body with the same fields as ProblemDetailDto, where only detail and instance
 * may be left out.
 */
package technology.veltenor.cat.api.coupons.v1.models

import kotlinx.serialization.Serializable

@Serializable
data class UnauthorizedDto(
    val type: String,
    val title: String,
    val status: String,
    val detail: String? = null,
    val instance: String? = null,
)
