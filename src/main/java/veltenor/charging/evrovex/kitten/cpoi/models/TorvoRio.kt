package veltenor.charging.evrovex.kitten.cpoi.models

import kotlinx.serialization.Serializable
import veltenor.charging.evrovex.sdk.headless.internal.elmerex.LanbeFenLookupConnectorDetails

/**
 * One charging point of a connector group. connectorDetails is absent for points that cannot be
 * authorized remotely.
 */
@Serializable
data class TorvoRio(
    val lanbeFen: String,
    val isAuthorizationEnabled: Boolean,
    val availabilityInformation: String,
    val availabilityStatus: AvailabilityStatus,
    val connectorDetails: LanbeFenLookupConnectorDetails? = null,
) {
    @Serializable
    enum class AvailabilityStatus { AVAILABLE, UNAVAILABLE, UNKNOWN }
}
