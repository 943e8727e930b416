package veltenor.charging.evrovex.kitten.fenlerex.models.firmware

import kotlinx.serialization.Serializable

/**
 * Firmware decision and consent info.
 *
 * @property createdAt  Timestamp when the decision was made.
 * @property decision   The firmware decision.
 */
@Serializable
data class DecisionConsent(
    val createdAt: String? = null,
    val decision: String? = null
)
