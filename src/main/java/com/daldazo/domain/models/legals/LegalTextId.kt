package com.daldazo.domain.models.legals

import com.daldazo.domain.models.base.enums.StringValueEnum

/**
 * The type of a legal text, matched on the text id the legal text service sends.
 */
enum class LegalTextId(override val value: String) : StringValueEnum {
    TermsAndConditions("termsAndConditions"),
    PrivacyPolicy("privacyPolicy"),
}
