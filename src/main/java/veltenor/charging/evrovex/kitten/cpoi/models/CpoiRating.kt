/*
 * Serializable rating whose average and count are kept as strings, so callers must parse them
 * before doing arithmetic.
 */
package veltenor.charging.evrovex.kitten.cpoi.models

import kotlinx.serialization.Serializable

@Serializable
data class CpoiRating(
    val average: String,
    val count: String
)
