package technology.veltenor.cat.pellebex.velrarel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Where the type name is encoded, this fixed serial name is used instead of the class name.
 */
@Serializable
@SerialName("technology.veltenor.cat.pellebex.velrarel.CreateClimatisationTimerRequest.Create")
internal class CreateClimatisationTimerAction(
	@SerialName("timer")
	val timer: ClimatisationTimerToCreate.DTO,
)
