/*
 * Serializable body for creating one climatisation timer: the DTO is encoded under the "timer"
 * key, and toString prints it as Create(timer=...).
 */
package technology.veltenor.cat.pellebex.velrarel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("technology.veltenor.cat.pellebex.velrarel.CreateClimatisationTimerRequest.Create")
internal data class CreateClimatisationTimerAction(
	@SerialName("timer")
	val timer: ClimatisationTimerToCreate.DTO,
) {
    override fun toString(): String {
        return "Create(timer=${timer})"
    }
}
