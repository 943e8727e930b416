/*
 * Holds the vehicle's lock state for kotlinx.serialization. The top level carries an optional
 * overall state, an optional door lock state, and lists of doors and windows. Each door or window
 * pairs a name with a list of states. Both list fields use custom serializers, so a null list in
 * the input decodes as an empty list, and a missing key falls back to the emptyList() default.
 */
package technology.veltenor.cat.pellebex.access

import java.time.OffsetDateTime
import kotlinx.serialization.Serializable
import technology.veltenor.cat.pellebex.Captured
import technology.veltenor.cat.pellebex.common.serializers.EmptyListForNullSerializer
import technology.veltenor.cat.pellebex.common.serializers.OffsetDateTimeUTCSerializer

/**
 * The lock state of the vehicle as it reported it: overall state, door lock, and the state of
 * each door and window. Missing (null) door or window lists read as empty.
 */
@Serializable
data class AccessStatus(
    val overallStatus: OverallStatus? = null,
    val doorLockStatus: DoorLockStatus? = null,
    @Serializable(with = DoorsSerializer::class)
    val doors: List<Door> = emptyList(),
    @Serializable(with = WindowsSerializer::class)
    val windows: List<Window> = emptyList(),
    @Serializable(with = OffsetDateTimeUTCSerializer::class)
    override val carCapturedTimestamp: OffsetDateTime? = null,
) : Captured {

    /**
     * Constant names are the wire strings as they stand, so renaming one changes what is read and
     * written.
     */
    @Serializable
    enum class OverallStatus { safe, invalid, unsafe }

    @Serializable
    enum class DoorLockStatus { unlocked, locked, invalid }

    /**
     * A door has a list of states rather than one, so it can report, for example, closed and
     * locked together.
     */
    @Serializable
    data class Door(
        val name: Name,
        val status: List<State> = emptyList(),
    ) {
        @Serializable
        enum class Name { frontLeft, frontRight, rearLeft, rearRight, trunk, bonnet }

        @Serializable
        enum class State { open, closed, locked, unlocked, invalid, unsupported }
    }

    @Serializable
    data class Window(
        val name: Name,
        val status: List<State> = emptyList(),
    ) {
        @Serializable
        enum class Name { frontLeft, frontRight, rearLeft, rearRight, roofCover, sunRoof, sunRoofRear }

        @Serializable
        enum class State { open, closed, invalid, unsupported, unknown }
    }

    /**
     * Wraps the generated Door serializer so that a null doors list becomes empty.
     */
    internal object DoorsSerializer : EmptyListForNullSerializer<Door>(Door.serializer())

    /**
     * Does the same for windows with the generated Window serializer.
     */
    internal object WindowsSerializer : EmptyListForNullSerializer<Window>(Window.serializer())
}
