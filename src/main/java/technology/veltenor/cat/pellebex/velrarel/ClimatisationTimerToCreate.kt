/*
 * Holds a climatisation timer to be created and turns it into a serializable form where the
 * frequency is split into two nullable fields, one for each subtype.
 */
package technology.veltenor.cat.pellebex.velrarel

import kotlinx.serialization.Serializable
import technology.veltenor.cat.pellebex.common.TimerFrequency

data class ClimatisationTimerToCreate(
    val isEnabled: Boolean,
    val frequency: TimerFrequency
) {

    @Serializable
    data class DTO(
        val enabled: Boolean,
        val singleTimer: TimerFrequency.Single?,
        val recurringTimer: TimerFrequency.Recurring?
    )

    /**
     * Each read builds a new DTO. A Single frequency fills only singleTimer and a Recurring one
     * fills only recurringTimer, leaving the other field null.
     */
    internal val dto: DTO
        get() = DTO(
            enabled = isEnabled,
            singleTimer = frequency as? TimerFrequency.Single,
            recurringTimer = frequency as? TimerFrequency.Recurring
        )
}
