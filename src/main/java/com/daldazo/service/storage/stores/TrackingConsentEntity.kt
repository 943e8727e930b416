package com.daldazo.service.storage.stores

import com.squareup.moshi.JsonClass

/**
 * Holds the last tracking consent entity.
 *
 * @property versionDetailsId Identifier of the version details.
 * @property consentRequired The consent required.
 * @property consentDecision User decision of consent.
 * @property consentId Unique consent identification.
 */
@JsonClass(generateAdapter = true)
public data class TrackingConsentEntity(
    val versionDetailsId: String = "",
    val consentRequired: Boolean = false,
    val consentDecision: Boolean? = null,
    val consentId: String? = null
) {}
