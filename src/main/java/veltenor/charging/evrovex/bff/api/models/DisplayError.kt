/*
 * Serializable error details where every field defaults to null, so decoding accepts input that
 * omits any of them.
 */
package veltenor.charging.evrovex.bff.api.models

import kotlinx.serialization.Serializable

@Serializable
data class DisplayError(
    val message: ErrorMessage? = null,
    val phoneNumber: PhoneNumber? = null,
    val recoveryAction: ErrorRecoveryAction? = null,
    val emailAddress: String? = null
)
