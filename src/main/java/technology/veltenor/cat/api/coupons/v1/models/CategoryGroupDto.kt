/*
 * Serializable category group in which only description may be absent, defaulting to null.
 */
package technology.veltenor.cat.api.coupons.v1.models

import kotlinx.serialization.Serializable

@Serializable
data class CategoryGroupDto(
    val id: String,
    val title: String,
    val description: String? = null,
    val enabled: Boolean,
)
