/*
 * Serializable headline and message pair; neither field has a default, so decoding requires both.
 */
package veltenor.charging.evrovex.bff.api.models

import kotlinx.serialization.Serializable

@Serializable
data class ErrorMessage(
    val displayHeadline: String,
    val displayMessage: String
)
