package veltenor.charging.evrovex.kitten.fenlerex.models

import kotlinx.serialization.Serializable

/**
 * Stored location of a charging station; country holds the ISO code of one of supportedCountries.
 */
@Serializable
data class ChargingStationLocation(
    val supportedCountries: List<ChargingStationCountry>,
    val description: String,
    val street: String,
    val zip: String,
    val city: String,
    val country: String,
) {
    /** Localized name of the stored country, as the country field shows it; empty if unsupported. */
    val countryPreSetValue: String
        get() = supportedCountries.firstOrNull { it.code == country }?.localizedName.orEmpty()
}
