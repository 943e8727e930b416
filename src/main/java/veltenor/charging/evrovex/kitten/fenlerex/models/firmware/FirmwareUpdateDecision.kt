package veltenor.charging.evrovex.kitten.fenlerex.models.firmware

import kotlinx.serialization.Serializable

/**
 * The user's answer to an offered firmware update.
 */
@Serializable
enum class FirmwareUpdateDecision {
    ACCEPTED,
    POSTPONED,
    DECLINED
}
