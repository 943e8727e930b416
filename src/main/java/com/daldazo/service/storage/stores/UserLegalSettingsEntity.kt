/*
 * Holds three required strings: locale, marketCountry and status.
 */
package com.daldazo.service.storage.stores

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserLegalSettingsEntity(val locale: String, val marketCountry: String, val status: String)
