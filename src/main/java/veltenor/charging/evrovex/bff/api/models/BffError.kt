/*
 * Holds optional error details from the backend, each null when absent, serializable with kotlinx.
 */
package veltenor.charging.evrovex.bff.api.models

import kotlinx.serialization.Serializable

@Serializable
data class BffError(
    val debugMessage: String? = null,
    val displayError: DisplayError? = null,
    val errorCode: String? = null,
    val validationError: ValidationError? = null,
)
