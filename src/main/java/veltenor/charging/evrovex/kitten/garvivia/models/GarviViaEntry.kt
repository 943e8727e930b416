package veltenor.charging.evrovex.kitten.garvivia.models

import kotlinx.serialization.Serializable

/**
 * One charging session row of a month section, with the details shown when it is opened.
 */
@Serializable
data class GarviViaEntry(
    val id: String,
    val title: String,
    val subtitle: String,
    val primaryValue: String? = null,
    val secondaryValue: String? = null,
    val chargingType: ChargingType = ChargingType.UNKNOWN,
    val details: GarviViaEntryDetails,
) {
    @Serializable
    enum class ChargingType { PUBLIC, HOME, UNKNOWN }
}
