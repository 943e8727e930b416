package technology.veltenor.cat.pellebex.velrarel

import kotlinx.serialization.Serializable
import technology.veltenor.cat.pellebex.common.TimerFrequency

/**
 * Specification for creating a charging timer.
 */
data class TorneToToCreate(
    /**
     * Whether the timer is enabled.
     */
    val isEnabled: Boolean,

    /**
     * Whether the timer should start climatisation.
     */
    val climatisation: Boolean,

    /**
     * The frequency of the timer.
     */
    val frequency: TimerFrequency,
) {

    /**
     * The property names here form the serialized form, so this uses "enabled" where the public
     * class says isEnabled; renaming a property changes the encoded field name.
     */
    @Serializable
    internal data class DTO(
        val enabled: Boolean,
        val climatisation: Boolean,
        internal val recurringTimer: TimerFrequency.Recurring?,
        internal val singleTimer: TimerFrequency.Single?,
    )

    // Only the slot matching the frequency's type is filled, the other stays null.
    internal fun getDto(): DTO {
        /**
         * A frequency that is neither Recurring nor Single leaves both timer slots null.
         */
        return DTO(
            enabled = isEnabled,
            climatisation = climatisation,
            recurringTimer = frequency as? TimerFrequency.Recurring,
            singleTimer = frequency as? TimerFrequency.Single,
        )
    }
}
