/*
 * Exposes the user's consent state and legal data as state flows of AsyncResponse.
 */
package veltenor.charging.evrovex.sdk.headless.legal

import veltenor.charging.evrovex.sdk.headless.AsyncResponse
import kotlinx.coroutines.flow.StateFlow

interface LegalRepository {

    val userConsent: StateFlow<AsyncResponse<HeadlessConsentInformation>>

    /**
     * New code should read legalData, whose LegalData carries the documents together with the
     * country code.
     */
    @Deprecated("Deprecated in favour of more generic `legalData` that includes the users legal country. This will be removed on SDK version 5.0.0", ReplaceWith("legalData"))
    val legalDocuments: StateFlow<AsyncResponse<List<LegalDocument>>>

    val legalData: StateFlow<AsyncResponse<LegalData>>
}
