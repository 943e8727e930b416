package com.daldazo.domain.models.legals

/**
 * List keeps order and duplicates, unlike the key Set in GetBravoVioArgs.
 */
data class ConsentRequestArgs(val bravoVio: List<LegalText>, val legalTextLocale: LegalTextLocale)
