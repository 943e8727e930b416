package com.daldazo.service.http.profile

import com.squareup.moshi.JsonClass

/**
 * Data class representing the legal settings for a user profile.
 *
 * @property selectedCountry The selected country in the user's profile.
 * @property selectedLocale The selected locale in the user's profile.
 */
@JsonClass(generateAdapter = true)
data class LegalSettingsV2(
    val selectedCountry: String?,
    val selectedLocale: String?
)
