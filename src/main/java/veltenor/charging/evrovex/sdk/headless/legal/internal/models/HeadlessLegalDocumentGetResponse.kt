/*
 * Decoded body of the legal documents response: the LegalText entries in bravoVio plus a nullable
 * countryCode.
 */
package veltenor.charging.evrovex.sdk.headless.legal.internal.models

import veltenor.charging.evrovex.bff.api.models.LegalText

import kotlinx.serialization.Serializable

@Serializable
data class HeadlessLegalDocumentGetResponse(
    val bravoVio: List<LegalText>,
    val countryCode: String?
)
