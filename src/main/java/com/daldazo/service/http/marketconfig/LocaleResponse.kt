/*
 * Carries one nullable locale string with no default value.
 */
package com.daldazo.service.http.marketconfig

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocaleResponse(
    val locale: String?
)
