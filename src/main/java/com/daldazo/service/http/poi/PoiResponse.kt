/*
 * Maps a point-of-interest JSON response for Moshi, with nested types for contact details, fuel
 * prices and opening hours; most fields are nullable, so absent values parse as null.
 */
package com.daldazo.service.http.poi

import com.squareup.moshi.JsonClass
import com.daldazo.service.http.base.AddressResponse

/**
 * Address is the only non-nullable field here, so the generated adapter rejects a response without
 * it.
 */
@JsonClass(generateAdapter = true)
data class PoiResponse(
    val id: String?,
    val address: AddressResponse,
    val contactInformation: ContactInformationResponse?,
    val currency: String?,
    val distance: Double?,
    val features: List<String>?,
    val fuelSpots: List<FuelSpotResponse>?,
    val isOpen24h: Boolean?,
    val lastUpdatedTimestamp: String?,
    val latitude: Double?,
    val longitude: Double?,
    val name: String?,
    val openingHours: List<OpeningHourResponse>?,
    val paymentMethods: List<String>?,
    val paymentSystems: List<String>?,
    val timezone: String?,

    ) {
    @JsonClass(generateAdapter = true)
    data class ContactInformationResponse(
        val id: String?,
        val mail: String?,
        val name: String?,
        val phone: String?,
        val url: String?
    )

    @JsonClass(generateAdapter = true)
    data class FuelSpotResponse(
        val fuelType: String?,
        val price: Double?,
    )

    /**
     * Unlike from and till, dayOfWeek is a non-null Int, so every opening-hour entry must carry
     * it.
     */
    @JsonClass(generateAdapter = true)
    data class OpeningHourResponse(
        val dayOfWeek: Int,
        val from: String?,
        val till: String?
    )
}
