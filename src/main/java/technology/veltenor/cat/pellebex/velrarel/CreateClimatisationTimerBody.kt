/*
 * Serializable request body holding one climatisation timer DTO under timer, printed by its own
 * toString.
 */
package technology.veltenor.cat.pellebex.velrarel

import kotlinx.serialization.Serializable

@Serializable
internal data class CreateClimatisationTimerBody(
    val timer: ClimatisationTimerToCreate.DTO
) {
    override fun toString(): String {
        return "CreateClimatisationTimerBody(timer=${timer})"
    }
}
