package technology.veltenor.cat.pellebex.engine

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The engine status of a vehicle: whether the engine runs and whether this device is paired for
 * remote start. The serial names of both enums are those the merged serializer factory gives.
 */
@Serializable
data class EngineStatus(
    val runningStatus: RunningStatus? = null,
    val pairingStatus: PairingStatus? = null,
) {
    @Serializable
    enum class RunningStatus {
        @SerialName("initializing") INITIALIZING,
        @SerialName("running") RUNNING,
        @SerialName("pending") PENDING,
        @SerialName("idle") IDLE,
        @SerialName("error") ERROR,
    }

    @Serializable
    enum class PairingStatus {
        @SerialName("primary") PRIMARY,
        @SerialName("secondary") SECONDARY,
        @SerialName("pending") PENDING,
        @SerialName("missing") MISSING,
        @SerialName("notNecessary") NOT_NECESSARY,
    }
}
