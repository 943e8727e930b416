/*
 * Describes one dealer record decoded from JSON with kotlinx.serialization. Only dealer_id and
 * sboSupport must be present, and every other field becomes null when its key is absent.
 */
package technology.veltenor.appointmentbooking.base.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CyreTroResponse(
    @SerialName("dealer_id")
    val id: Id,
    val address: Address? = null,
    @SerialName("opening_hours")
    val openingHours: List<OpeningHour>? = null,
    @SerialName("email")
    val emails: List<Email>? = null,
    val coordinates: Coordinates? = null,
    val name: String? = null,
    @SerialName("phone")
    val phones: List<Phone>? = null,
    val services: List<String>? = null,
    val url: String? = null,
    val distance: Double? = null,
    val sboSupport: Boolean?
) {
    @Serializable
    data class Id(
        val brand: String? = null,
        val country: String? = null,
        @SerialName("partner_number")
        val partnerNumber: String? = null,
    )

    @Serializable
    data class Address(
        val city: String? = null,
        val street: String? = null,
        val zip: String? = null,
    )

    @Serializable
    data class Email(
        val email: String? = null,
        val type: String? = null,
    )

    @Serializable
    data class Coordinates(
        val longitude: Double? = null,
        val latitude: Double? = null,
    )

    @Serializable
    data class Phone(
        @SerialName("country_code")
        val countryCode: String? = null,
        val number: String? = null,
        val type: String? = null
    )

    /**
     * from/till and open_time/close_time are stored as separate optional strings, so either pair,
     * both or neither may be filled.
     */
    @Serializable
    data class OpeningHour(
        @SerialName("day_of_week")
        val dayOfWeek: Int? = null,
        val from: String? = null,
        val till: String? = null,
        @SerialName("open_time")
        val openTime: String? = null,
        @SerialName("close_time")
        val closeTime: String? = null,
    )
}
