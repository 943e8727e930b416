/*
 * Holds the optional selected locale and market country strings.
 */
package com.daldazo.service.http.profile

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LegalSettingsResponse(val selectedLocale: String?, val selectedMarketCountry: String?)
