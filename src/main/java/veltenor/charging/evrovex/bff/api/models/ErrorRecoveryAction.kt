/*
 * Pairs a code with a display label as a kotlinx-serializable value type.
 */
package veltenor.charging.evrovex.bff.api.models

import kotlinx.serialization.Serializable

@Serializable
data class ErrorRecoveryAction(
    val code: String,
    val displayLabel: String
)
