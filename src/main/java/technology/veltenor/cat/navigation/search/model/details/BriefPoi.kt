/*
 * Describes a compact point-of-interest record decoded by kotlinx.serialization, mapping
 * snake_case JSON keys onto Kotlin property names.
 */
package technology.veltenor.cat.navigation.search.model.details

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only category must be present; missing sections decode as null, and isOpen24h as false.
 */
@Serializable
data class BriefPoi(
    val category: String,
    val charging: Charging? = null,
    @SerialName("fuel") val fuelData: FuelData? = null,
    @SerialName("parking") val parkingData: ParkingData? = null,
    @SerialName("is_open_24h") val isOpen24h: Boolean = false,
    @SerialName("opening_hours") val openingHours: OpeningHours? = null,
    val popularity: Popularity? = null,
    val lifetime: Lifetime? = null
)
