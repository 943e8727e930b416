/*
 * Response body holding three nullable ProfileValueWrapper fields for the profile, spin state and
 * legal settings.
 */
package com.daldazo.service.http.profile

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileV2Response(
    val profile: ProfileValueWrapper<ProfileV2>?,
    val spinStateData: ProfileValueWrapper<SpinStateData>?,
    val legalSettings: ProfileValueWrapper<LegalSettingsV2>?
)
