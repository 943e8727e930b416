/*
 * Fills the version, country and language placeholders of a legal text url template from one
 * stored version. It returns null when the template is blank or lacks either the country or the
 * language placeholder.
 */
package com.daldazo.repository.legals.bravovio

import com.daldazo.service.database.bravovio.LegalTextEntity

/**
 * This mapper creates legal text urls with the correct country, language, major and minor version placeholders filled in.
 */
class LegalTextUrlMapper {
    companion object {
        const val LEGAL_TEXT_URL_PLACEHOLDER_MAJOR = "{major}"
        const val LEGAL_TEXT_URL_PLACEHOLDER_MINOR = "{minor}"
        const val LEGAL_TEXT_URL_PLACEHOLDER_COUNTRY = "{country}"
        const val LEGAL_TEXT_URL_PLACEHOLDER_LANGUAGE = "{language}"
    }

    fun buildLegalTextUrl(
        entity: LegalTextEntity.Version,
        url: String
    ): String? {
        if (url.isBlank()) return null

        val countryCode = entity.countryCode
        val languageCode = entity.languageCode

        val major = entity.major
        val minor = entity.minor
        // The version placeholders are replaced only when both appear in the template and both
        // numbers are known; otherwise they stay in the url as written.
        val majorMinorRequired = url.contains(LEGAL_TEXT_URL_PLACEHOLDER_MAJOR)
                && url.contains(LEGAL_TEXT_URL_PLACEHOLDER_MINOR)

        val versionedUrl = if (major != null && minor != null && majorMinorRequired) {
            url
                .replace(LEGAL_TEXT_URL_PLACEHOLDER_MAJOR, major.toString())
                .replace(LEGAL_TEXT_URL_PLACEHOLDER_MINOR, minor.toString())
        } else {
            url
        }

        // The country and language placeholders must both appear, or the whole result is null even
        // if the version was already filled in.
        val countryAndLanguageRequired = (versionedUrl.contains(LEGAL_TEXT_URL_PLACEHOLDER_COUNTRY)
                && versionedUrl.contains(LEGAL_TEXT_URL_PLACEHOLDER_LANGUAGE))

        // Example: "terms/{country}/{language}/{major}.{minor}" with major 2, minor 1, country
        // "de" and language "en" becomes "terms/de/en/2.1".
        return if (countryAndLanguageRequired) {
            versionedUrl
                .replace(LEGAL_TEXT_URL_PLACEHOLDER_COUNTRY, countryCode)
                .replace(LEGAL_TEXT_URL_PLACEHOLDER_LANGUAGE, languageCode)
        } else {
            null
        }
    }
}
