/*
 * Describes a legal text's consent state: key, status, consented and latest versions, id, Long
 * dates and URL; all nullable.
 */
package com.daldazo.service.http.consents

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class Values(
    val key: String?,
    val consentStatus: String?,
    val userConsentedVersion: LegalTextVersion?,
    val latestVersion: LegalTextVersion?,
    val legalTextId: String?,
    val publicationDate: Long?,
    val validUntilDate: Long?,
    val url: String?
)
