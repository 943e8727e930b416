package veltenor.charging.evrovex.kitten.fenlerex.models.firmware

import kotlinx.serialization.Serializable

/**
 * @param decision The user's decision
 */
@Serializable
data class ChargingStationPostFirmwareRequest(
	val decision: FirmwareUpdateDecision
)
