/*
 * Converts domain legal texts into a consent request body, and converts the consent service's
 * per-item responses back into domain results. The two methods are independent pure mappings with
 * no shared state, used on the way out and on the way back of one consent call.
 */
package com.daldazo.repository.legals.consent

import com.daldazo.domain.models.legals.ConsentLegalText
import com.daldazo.domain.models.legals.LegalText
import com.daldazo.lib.ui.utils.extensions.toUsLocaleLowerCase
import com.daldazo.service.http.consents.ConsentRequest
import com.daldazo.service.http.consents.ConsentRequests
import com.daldazo.service.http.consents.ConsentRequestsResponses

internal class ConsentMapper {
    fun bravoVioToRequest(bravoVio: List<LegalText>): ConsentRequests {
        return bravoVio
            .mapNotNull { legalText ->
                val version =
                    legalText.version.major
                        ?.let { major ->
                            legalText.version.minor
                                ?.let { minor -> major to minor }
                        }
                    ?: return@mapNotNull null
                // Service and id are unwrapped to their raw values, and country and language go
                // through toUsLocaleLowerCase before being sent.
                ConsentRequest(
                    legalTextService = legalText.service.value,
                    legalTextId = legalText.id.value,
                    major = version.first,
                    minor = version.second,
                    countryCode = legalText.version.country.toUsLocaleLowerCase(),
                    languageCode = legalText.version.language.toUsLocaleLowerCase(),
                )
            }
            .let(::ConsentRequests)
    }

    /**
     * One entry per response item, in the same order. Per-item failures stay in
     * consentedSuccessfully and errorMsg.
     */
    fun responseToConsentLegalText(response: ConsentRequestsResponses): List<ConsentLegalText> {
        return response.responses
            .map { serviceLegalText ->
                ConsentLegalText(
                    legalTextId = serviceLegalText.legalTextId,
                    consentedSuccessfully = serviceLegalText.success,
                    errorMsg = serviceLegalText.errMsg,
                )
            }
    }
}
