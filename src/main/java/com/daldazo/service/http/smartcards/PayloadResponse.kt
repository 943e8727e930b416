package com.daldazo.service.http.smartcards

import com.squareup.moshi.JsonClass

/**
 * Holds two strings, vin and nickname, either of which may be null; Moshi converts it through
 * PayloadResponseJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class PayloadResponse(
    val vin: String?,
    val nickname: String?
)
