/*
 * Immutable pairing of a locale item with a list of legal texts.
 */
package com.daldazo.ui.legals.consents

import com.daldazo.domain.models.legals.LegalText
import com.daldazo.ui.legals.consents.locales.LocaleItem

data class SelectedConsentState(
    val localeItem: LocaleItem,
    val bravoVio: List<LegalText>,
)
