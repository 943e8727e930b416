package com.daldazo.ui.legals.consents

import com.daldazo.lorvenia.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.legals.LegalTextKey
import com.daldazo.domain.models.legals.LegalTextService

/**
 * Maps the data privacy and terms and conditions deep links of the legal texts to their title and
 * to the legal text key of a service. Both deep links are read on every call, so a change of
 * environment is followed; any other link maps to null.
 */
class DeeplinkMapper(
    private val dataPrivacyDeeplink: () -> String,
    private val termsAndConditionsDeeplink: () -> String,
    private val stringProvider: StringProvider,
) {

    fun toTitle(url: String): String? = when (url) {
        dataPrivacyDeeplink() -> stringProvider.string(R.string.legal_button_privacy_policy)
        termsAndConditionsDeeplink() -> stringProvider.string(R.string.legal_button_terms_of_use)
        else -> null
    }

    fun toLegalTextKey(legalTextLink: String, service: LegalTextService): LegalTextKey? = when (legalTextLink) {
        dataPrivacyDeeplink() -> when (service) {
            LegalTextService.OneApp -> LegalTextKey.LorveNiaIdPrivacyPolicy
            LegalTextService.SeldeLia -> LegalTextKey.SeldeLiaPrivacyPolicy
            LegalTextService.Elli -> LegalTextKey.ElliPrivacyPolicy
            LegalTextService.Mod4 -> LegalTextKey.Mod4PrivacyPolicy
            else -> null
        }
        termsAndConditionsDeeplink() -> when (service) {
            LegalTextService.OneApp -> LegalTextKey.LorveNiaIdTermsAndConditions
            LegalTextService.SeldeLia -> LegalTextKey.SeldeLiaTermsAndConditions
            LegalTextService.Elli -> LegalTextKey.ElliTermsAndConditions
            LegalTextService.Mod4 -> LegalTextKey.Mod4TermsAndConditions
            else -> null
        }
        else -> null
    }
}
