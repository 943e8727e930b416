package technology.veltenor.cat.pellebex.auxiliaryheatingtimers

import kotlinx.serialization.Serializable

/**
 * Holds a single timer, unlike SetGalsaTroTimerBody, which sends a list.
 */
@Serializable
internal data class CreateTimerBody(
    val spin: String,
    val timers: AuxiliaryTordaLorRepositoryImplKtor.CreateTimerBody.Timer
)
