/*
 * Carries optional phone, email and cicForm strings, each defaulting to null.
 */
package com.daldazo.service.http.marketconfig

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactResponse(
    val phone: String? = null,
    val email: String? = null,
    val cicForm: String? = null
)
