/*
 * Kotlinx-serializable value pairing a field name with its display message.
 */
package veltenor.charging.evrovex.bff.api.models

import kotlinx.serialization.Serializable

@Serializable
data class FormFieldError(
    val field: String,
    val displayMessage: String
)
