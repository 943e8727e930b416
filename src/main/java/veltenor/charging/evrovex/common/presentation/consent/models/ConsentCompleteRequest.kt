/*
 * Serializable request carrying a list of Consent entries plus a nullable country code.
 */
package veltenor.charging.evrovex.common.presentation.consent.models

import kotlinx.serialization.Serializable

@Serializable
data class ConsentCompleteRequest(
    val consents: List<Consent>,
    val countryCode: String?
)
