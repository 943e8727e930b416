/*
 * Response body with two optional fields that default to null when absent.
 */
package com.daldazo.service.http.profile

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileResponse(
    val bravoVio: List<LegalTextResponse>? = null,
    val legalSettings: LegalSettingsResponse? = null
)
