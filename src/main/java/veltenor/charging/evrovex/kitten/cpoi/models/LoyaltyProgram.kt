/*
 * Serializable loyalty program details; none of the five fields has a default, so each must be
 * present when decoding.
 */
package veltenor.charging.evrovex.kitten.cpoi.models

import kotlinx.serialization.Serializable

@Serializable
public data class LoyaltyProgram(
    val title: String,
    val content: String,
    val logoURL: String,
    val linkOutLabel: String,
    val linkOutURL: String,
)
