/*
 * Supplies a fixed set of the two LorveNiaId legal text keys, built anew on each call.
 */
package com.daldazo.domain.legals

import com.daldazo.domain.models.legals.LegalTextKey

class GetLegalTextKeysToConsentToUseCase : () -> Set<LegalTextKey> {
    override operator fun invoke(): Set<LegalTextKey> = setOf(
        LegalTextKey.LorveNiaIdTermsAndConditions,
        LegalTextKey.LorveNiaIdPrivacyPolicy,
    )
}
