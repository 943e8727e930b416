/*
 * Holds the reported heating state of each window plus the car's capture time (the Captured
 * contract); a missing list decodes as empty and missing item fields as null, so partial responses
 * still decode.
 */
package technology.veltenor.cat.pellebex.climatisation

import java.time.OffsetDateTime
import kotlinx.serialization.Serializable
import technology.veltenor.cat.pellebex.Captured
import technology.veltenor.cat.pellebex.common.serializers.OffsetDateTimeUTCSerializer

/**
 * The heating state of each heated window as the vehicle reported it.
 */
@Serializable
data class WindowHeatingStatus(
    val windowHeatingStatus: List<WindowHeatingItem> = emptyList(),
    @Serializable(with = OffsetDateTimeUTCSerializer::class)
    override val carCapturedTimestamp: OffsetDateTime? = null,
) : Captured {
    /**
     * Either field may be absent; consumers then get null rather than a decoding failure.
     */
    @Serializable
    data class WindowHeatingItem(
        val windowLocation: WindowLocation? = null,
        val windowHeatingState: WindowHeatingState? = null,
    )

    @Serializable
    enum class WindowHeatingState {
        off,
        on,
        invalid,
        unsupported,
    }

    @Serializable
    enum class WindowLocation {
        front,
        rear,
        unspecified,
    }
}
