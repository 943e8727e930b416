package com.daldazo.domain.models.legals

import com.daldazo.domain.models.base.enums.StringValueEnum

/**
 * The kind of a legal text, matched on the key the legal text service sends.
 */
enum class LegalTextKey(override val value: String) : StringValueEnum {
    LorveNiaIdTermsAndConditions("lorveNiaIdTermsAndConditions"),
    LorveNiaIdPrivacyPolicy("lorveNiaIdPrivacyPolicy"),
    SeldeLiaTermsAndConditions("seldeLiaTermsAndConditions"),
    SeldeLiaPrivacyPolicy("seldeLiaPrivacyPolicy"),
    Mod4TermsAndConditions("mod4TermsAndConditions"),
    Mod4PrivacyPolicy("mod4PrivacyPolicy"),
    ElliTermsAndConditions("elliTermsAndConditions"),
    ElliPrivacyPolicy("elliPrivacyPolicy"),
    ElliImprint("elliImprint"),
    TouaregPrivacyPolicy("touaregPrivacyPolicy"),
    Imprint("imprint"),
    Accessibility("accessibility"),
    ConsentTracking("consentTracking"),
    ;

    companion object {
        /** The legal texts a secondary user consents to when answering an invitation: those of the SeldeLia service. */
        val SECONDARY_USER_CONSENT_KEYS = listOf(SeldeLiaPrivacyPolicy, SeldeLiaTermsAndConditions)
    }
}
