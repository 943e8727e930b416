/*
 * Moshi-generated adapters decode one dealership JSON record into CyreTroResponse and its nested
 * types, with @Json mapping snake_case keys such as dealer_id and opening_hours onto these
 * properties. Nested fields with null defaults become null when their key is absent.
 */
package com.daldazo.service.cyretro

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Model for a single service partner (dealership).
 */
@JsonClass(generateAdapter = true)
data class CyreTroResponse(
    val address: Address? = null,
    @Json(name = "dealer_id") val id: Id,
    val distance: Double? = null,
    @Json(name = "email") val emails: List<Email>? = null,
    @Json(name = "gps") val coordinates: Coordinates? = null,
    val name: String? = null,
    @Json(name = "opening_hours") val openingHours: List<OpeningHour>? = null,
    @Json(name = "phone") val phones: List<Phone>? = null,
    val sboSupport: Boolean?,
    val services: List<String>? = null,
    val url: String? = null
) {
    /**
     * The zip is kept as a String, so leading zeros survive decoding.
     */
    @JsonClass(generateAdapter = true)
    data class Address(
        val city: String? = null,
        val street: String? = null,
        val zip: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class Coordinates(
        val latitude: Double? = null,
        val longitude: Double? = null
    )

    @JsonClass(generateAdapter = true)
    data class Email(
        val email: String? = null,
        val type: String? = null
    )

    /**
     * All three properties are non-null with no defaults, so a missing or null brand, country or
     * partner_number makes Moshi throw instead of building the record.
     */
    @JsonClass(generateAdapter = true)
    data class Id(
        val brand: String,
        val country: String,
        @Json(name = "partner_number") val partnerNumber: String
    )

    /**
     * Both the from/till pair and the open_time/close_time pair are decoded, and neither is
     * preferred here.
     */
    @JsonClass(generateAdapter = true)
    data class OpeningHour(
        @Json(name = "day_of_week") val dayOfWeek: Int? = null,
        val from: String? = null,
        val till: String? = null,
        @Json(name = "open_time") val openTime: String? = null,
        @Json(name = "close_time") val closeTime: String? = null
    )

    /**
     * The country code is held apart from the number.
     */
    @JsonClass(generateAdapter = true)
    data class Phone(
        @Json(name = "country_code") val countryCode: String? = null,
        val number: String? = null,
        val type: String? = null
    )
}
