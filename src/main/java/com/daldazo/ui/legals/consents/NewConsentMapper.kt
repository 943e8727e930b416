package com.daldazo.ui.legals.consents

import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.legals.ConsentStatus
import com.daldazo.domain.models.legals.LegalText
import com.daldazo.domain.models.legals.LegalTextService
import com.daldazo.lorvenia.translations.R

/**
 * Builds the re-consent list: the legal changes headline, then one checkbox per service that still
 * has a text waiting for consent, with that service's texts and the tick the user gave it.
 */
class NewConsentMapper(private val stringProvider: StringProvider) {

    /** The services that have at least one text asking for consent. */
    fun bravoVioToUnconsentedServices(bravoVio: List<LegalText>): Set<LegalTextService> =
        bravoVio.filter { it.consentStatus == ConsentStatus.RequestConsent }
            .map { it.service }
            .toSet()

    fun map(bravoVio: List<LegalText>, consentMap: Map<LegalTextService, Boolean>): List<NewConsentItem> =
        listOf(NewConsentItem.Header(stringProvider.string(R.string.common_headline_legal_changes))) +
            bravoVioToUnconsentedServices(bravoVio).map { service ->
                NewConsentItem.Checkbox(
                    service = service,
                    htmlText = stringProvider.string(R.string.popup_changes_termsofuse_text),
                    bravoVio = bravoVio.filter { it.service == service },
                    isSelected = consentMap[service] ?: false,
                )
            }
}
