package veltenor.charging.evrovex.common.presentation.consent.network

import veltenor.charging.evrovex.common.presentation.consent.models.ConsentCompleteRequest
import veltenor.charging.evrovex.common.presentation.consent.models.ConsentInitResponse
import veltenor.charging.evrovex.domain.toResult

/**
 * A bridge between the Bff network service and [Result]s.
 */
internal class ConsentsBffBridge(private val bff: ConsentsService) {
    /**
     * Get the current consents [ConsentInitResponse] for an optional [legalCountry].
     */
    suspend fun getConsents(legalCountry: String?) = bff.getConsents(legalCountry).toResult()

    /**
     * Post a [ConsentCompleteRequest].
     */
    suspend fun completeConsents(completeConsentRequest: ConsentCompleteRequest) =
        bff.completeConsents(completeConsentRequest).toResult()
}
