/*
 * Describes one location record for Moshi's generated JSON adapters: its name, address,
 * coordinates, contact details, opening hours and services. The nested types describe the entries
 * of each list.
 */
package com.daldazo.domain.models.cyretro

import com.squareup.moshi.JsonClass
import com.daldazo.domain.models.base.Distance
import java.time.DayOfWeek

/**
 * The generated adapter rejects JSON that lacks id, name, latitude, longitude or sboSupport,
 * because these are non-null with no defaults; every other field, lists included, may come back
 * null.
 */
@JsonClass(generateAdapter = true)
data class CyreTro(
    val id: String,
    val name: String,
    val city: String?,
    val street: String?,
    val zipCode: String?,
    val latitude: Double,
    val longitude: Double,
    val distance: Distance?,
    val url: String?,
    val emails: List<Email>?,
    val openingHours: List<OpeningHour>?,
    val phones: List<Phone>?,
    val services: List<String>?,
    val country: String?,
    val brand: String?,
    val partnerNumber: String?,
    val sboSupport: Boolean
) {

    @JsonClass(generateAdapter = true)
    data class Email(val email: String, val type: String?)

    /**
     * A missing dayOfWeek is allowed, but timeRanges is required.
     */
    @JsonClass(generateAdapter = true)
    data class OpeningHour(val dayOfWeek: DayOfWeek?, val timeRanges: List<TimeRange>) {

        /**
         * from and till stay raw strings, so no time format is checked while parsing.
         */
        @JsonClass(generateAdapter = true)
        data class TimeRange(val from: String?, val till: String?)
    }

    @JsonClass(generateAdapter = true)
    data class Phone(val countryCode: String?, val number: String, val type: String?)
}
