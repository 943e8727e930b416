/*
 * Holds one consent request; Moshi maps each Kotlin property to the JSON key named in its @Json
 * annotation, for example legalTextService to "service".
 */
package com.daldazo.service.http.consents

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConsentRequest(
    @Json(name = "service") val legalTextService: String,
    @Json(name = "textId") val legalTextId: String,
    @Json(name = "majorVersion") val major: Int,
    @Json(name = "minorVersion") val minor: Int,
    @Json(name = "country") val countryCode: String,
    @Json(name = "language") val languageCode: String
)
