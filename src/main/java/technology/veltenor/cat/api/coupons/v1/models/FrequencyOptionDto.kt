/*
 * Serializable frequency choice: integer value, display label, optional description.
 */
package technology.veltenor.cat.api.coupons.v1.models

import kotlinx.serialization.Serializable

@Serializable
data class FrequencyOptionDto(
    val value: Int,
    val label: String,
    val description: String? = null
)
