/*
 * Holds one market's configuration as parsed from JSON. Every field except services is nullable
 * and defaults to null. Three list fields are mapped from JSON keys whose spelling differs from
 * their Kotlin names.
 */
package com.daldazo.service.http.marketconfig

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarketResponse(
    val name: String? = null,
    val contacts: SupportContactsResponse? = null,
    val services: List<ServicesResponse?>,
    @Json(name = "myVWUrls")
    val myVwUrls: List<UrlResponse?>? = null,
    @Json(name = "FAQUrls")
    val faqUrls: List<UrlResponse?>? = null,
    val admBaseUrl: String? = null,
    @Json(name = "UpdateNoteUrls")
    val updateNoteUrls: List<UrlResponse?>? = null,
    val location: LocationResponse? = null,
    val languages: List<LocaleResponse?>? = null,
    val loyaltyServices: LoyaltyServicesResponse? = null,
    val digitalManuals: List<DigitalManualResponse?>? = null
)
