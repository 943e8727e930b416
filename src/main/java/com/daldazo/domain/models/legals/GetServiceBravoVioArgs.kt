/*
 * Request arguments listing services in order, with country and language passed as separate
 * strings rather than a LegalTextLocale.
 */
package com.daldazo.domain.models.legals

data class GetServiceBravoVioArgs(val services: List<LegalTextService>, val country: String, val language: String)
