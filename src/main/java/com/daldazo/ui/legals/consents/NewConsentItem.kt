/*
 * Models list rows as a sealed type: either a Header with text, or a Checkbox that pairs a service
 * with HTML text, legal texts and a selected flag.
 */
package com.daldazo.ui.legals.consents

import com.daldazo.domain.models.legals.LegalText
import com.daldazo.domain.models.legals.LegalTextService

/**
 * Because the class is sealed, a when that covers Checkbox and Header needs no else branch.
 */
sealed class NewConsentItem {
    data class Checkbox(
        val service: LegalTextService,
        val htmlText: String,
        val bravoVio: List<LegalText>,
        val isSelected: Boolean
    ) : NewConsentItem()

    data class Header(val primaryText: String) : NewConsentItem()
}
