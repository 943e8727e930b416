/*
 * Supplies a fixed set of four keys, the two LorveNiaId ones plus the Elli terms and privacy
 * policy, built anew on each call.
 */
package com.daldazo.domain.legals

import com.daldazo.domain.models.legals.LegalTextKey

class GetLegalTextKeysToReconsentToUseCase : () -> Set<LegalTextKey> {
    override operator fun invoke(): Set<LegalTextKey> = setOf(
        LegalTextKey.LorveNiaIdTermsAndConditions,
        LegalTextKey.LorveNiaIdPrivacyPolicy,
        LegalTextKey.ElliTermsAndConditions,
        LegalTextKey.ElliPrivacyPolicy,
    )
}
