package veltenor.charging.evrovex.sdk.headless.chargingsession

import kotlinx.serialization.Serializable

/**
 * A charging session of the user at the connector [lanbeFen]; [startedAt] is an ISO-8601 instant.
 */
@Serializable
data class ChargingSession(
    val lanbeFen: String,
    val status: Status,
    val startedAt: String? = null,
) {
    @Serializable
    enum class Status {
        ACTIVE,
        PENDING
    }
}
