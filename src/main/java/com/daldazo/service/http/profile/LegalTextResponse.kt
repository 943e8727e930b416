package com.daldazo.service.http.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data class representing the response containing legal text information.
 *
 * @property id ID of the legal text.
 * @property key Key of the legal text.
 * @property url URL of the legal text.
 * @property consentStatus Consent status for this legal text.
 * @property versions A list containing the data of all versions of this legal text.
 * @property defaultVersion Information about the default version of this legal text.
 * @property service A label of the service to which the legal text belongs.
 * @property publicationDate Timestamp of when this legal text was published.
 * @property validUntilDate Timestamp of when this legal text becomes invalid.
 */
@JsonClass(generateAdapter = true)
data class LegalTextResponse(
    @Json(name = Keys.KEY_ID) val id: String?,
    val key: String?,
    val url: String?,
    val consentStatus: String?,
    @Json(name = Keys.KEY_VERSIONS) val versions: List<Version>?,
    @Json(name = Keys.KEY_DEFAULT_VERSION) val defaultVersion: Version?,
    val service: String?,
    val publicationDate: Long?,
    val validUntilDate: Long?,
) {

    /**
     * Data class representing a version of certain legal text. It holds the country code and
     * language code for which this version applies, the major number for versioning, and the
     * minor number for sub-versions.
     *
     * @property countryCode Country code of this version.
     * @property languageCode Language code of this version.
     * @property major Major version number.
     * @property minor Minor version number.
     */
    @JsonClass(generateAdapter = true)
    data class Version(
        @Json(name = Keys.KEY_COUNTRY) val countryCode: String?,
        @Json(name = Keys.KEY_LANGUAGE) val languageCode: String?,
        val major: Int?,
        val minor: Int?,
    )

    /**
     * These JSON names must stay equal to the literal keys in LegalTextResponseJsonAdapter and
     * LegalTextResponse_VersionJsonAdapter, which spell them out instead of using this object.
     */
    private companion object Keys {
        /**
         * The id property is read from and written to "legalTextId", not "id".
         */
        private const val KEY_ID = "legalTextId"
        /**
         * Only these fields get prefixed JSON names, while key, url and the rest use their
         * property names unchanged.
         */
        private const val KEY_VERSIONS = "legalTextVersions"
        private const val KEY_DEFAULT_VERSION = "defaultLegalTextVersion"
        /**
         * The nested Version class uses this key, so countryCode maps to "country" and
         * languageCode to "language".
         */
        private const val KEY_COUNTRY = "country"
        private const val KEY_LANGUAGE = "language"
    }
}
