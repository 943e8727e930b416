/*
 * Holds the server's outcome for one legal text; errMsg is null when the JSON omits it.
 */
package com.daldazo.service.http.consents

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConsentRequestResponse(
    @Json(name = "textId") val legalTextId: String,
    @Json(name = "service") val legalTextService: String,
    val success: Boolean,
    val errMsg: String? = null
)
