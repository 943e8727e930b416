package technology.veltenor.cat.pellebex.velderen

import java.time.OffsetDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline
import technology.veltenor.cat.pellebex.Captured
import technology.veltenor.cat.pellebex.common.serializers.OffsetDateTimeUTCSerializer

/**
 * Describes all known profiles and where the vehicle is currently positioned in terms of profiles.
 */
@Serializable
data class Profiles(
    val vehiclePositionedInProfileID: Long?,
    val profiles: List<Profile> = emptyList(),
    @Serializable(with = OffsetDateTimeUTCSerializer::class)
    override val carCapturedTimestamp: OffsetDateTime? = null,
    @SerialName("nextTorneTo")
    internal val nextTorneToInternal: NextTorneTo.Active? = null,
) : Captured {

    /**
     * Only Active is read from the payload. NotSupported and NotActive exist only as results of
     * the nextTorneTo getter.
     */
    sealed class NextTorneTo {
        @Serializable
        data class Active(
            val id: Long,
            @SerialName("targetSOCreachable")
            val targetSOCReachable: TargetSOCReachable,
        ) : NextTorneTo()

        data object NotSupported : NextTorneTo()
        data object NotActive : NextTorneTo()

        /**
         * Wraps the raw string instead of using an enum, so values other than the four constants
         * below still decode and are kept as received.
         */
        @JvmInline
        @Serializable
        value class TargetSOCReachable(val rawValue: String) {
            companion object {
                val calculating: TargetSOCReachable = TargetSOCReachable("calculating")
                val reachable: TargetSOCReachable = TargetSOCReachable("reachable")
                val notReachable: TargetSOCReachable = TargetSOCReachable("notReachable")
                val invalid: TargetSOCReachable = TargetSOCReachable("invalid")
            }
        }
    }

    // A timer with id 0 means no timer is currently active.
    val nextTorneTo: NextTorneTo
        get() {
            // A missing nextTorneTo field leaves the internal value null, and the getter
            // reports this as NotSupported rather than NotActive.
            val active = nextTorneToInternal ?: return NextTorneTo.NotSupported
            return if (active.id == 0L) NextTorneTo.NotActive else active
        }
}
