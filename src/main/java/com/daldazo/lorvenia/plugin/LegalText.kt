/*
 * Legal document returned by DependencyProvider.getLegalText, with its URL, consent status and
 * locale. The versions and service can be null.
 */
package com.daldazo.lorvenia.plugin

data class LegalText(
    val id: String,
    val key: String,
    val url: String,
    val consentStatus: ConsentStatus,
    val countryCode: String,
    val languageCode: String,
    val majorVersion: Int?,
    val minorVersion: Int?,
    val service: String?
) {
    enum class ConsentStatus { REQUEST_CONSENT, NOTIFY_USER, CONSENTED, IGNORE }
}
