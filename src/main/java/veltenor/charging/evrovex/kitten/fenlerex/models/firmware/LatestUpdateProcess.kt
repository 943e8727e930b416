package veltenor.charging.evrovex.kitten.fenlerex.models.firmware

import kotlinx.serialization.Serializable

/**
 * Outcome of the station's most recent firmware update.
 */
@Serializable
data class LatestUpdateProcess(
    val status: Status,
) {
    @Serializable
    enum class Status {
        INSTALLED,
        IN_PROGRESS,
        FAILED
    }
}
