/*
 * Holds the locale-change screen's state; every field has a default, so an empty instance starts
 * unloaded and disabled.
 */
package com.daldazo.ui.legals.consents.locales

import com.daldazo.domain.models.legals.LegalText

data class ChangeLocaleState(
    val localeItem: LocaleItem? = null,
    val bravoVio: List<LegalText> = listOf(),
    val changeButtonEnabled: Boolean = false,
    val isLoading: Boolean = false,
    val isError: Boolean = false
)
