package technology.veltenor.cat.pellebex.velrarel

import kotlinx.serialization.Serializable

@Serializable
internal data class CreateClimatisationTimerAction(
    val timer: ClimatisationTimerToCreate.DTO
) {
    /**
     * Prints "Create(timer=…)" rather than the class name.
     */
    override fun toString(): String {
        return "Create(timer=${timer})"
    }
}
