/*
 * Request arguments holding legal text keys as a Set, so duplicate keys collapse, together with
 * one locale.
 */
package com.daldazo.domain.models.legals

data class GetBravoVioArgs(val legalTextKeys: Set<LegalTextKey>, val legalTextLocale: LegalTextLocale)
