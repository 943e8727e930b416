/*
 * Serializable pair of a power value and its unit, both kept as strings.
 */
package veltenor.charging.evrovex.kitten.cpoi.models

import kotlinx.serialization.Serializable

@Serializable
data class Power(
    val value: String,
    val unit: String
)
