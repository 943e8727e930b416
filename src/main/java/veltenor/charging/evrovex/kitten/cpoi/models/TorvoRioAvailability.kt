package veltenor.charging.evrovex.kitten.cpoi.models

import kotlinx.serialization.Serializable

/**
 * Availability of a station or connector group: the text to show and its status.
 */
@Serializable
data class TorvoRioAvailability(
    val formattedAvailability: String,
    val availabilityStatus: AvailabilityStatus,
) {
    @Serializable
    enum class AvailabilityStatus { AVAILABLE, UNAVAILABLE, UNKNOWN }
}
