package technology.veltenor.cat.weltetro.destination.usecases

import kotlin.Result
import technology.veltenor.cat.weltetro.destination.DestinationRepository
import technology.veltenor.cat.weltetro.model.Destination

internal class AddBusinessDestinationImpl(
    private val destinationRepository: DestinationRepository
) : AddBusinessDestination {

    override suspend operator fun invoke(
        destination: Destination
    ): Result<Unit> {
        // Only isBusinessDestination is forced on. Other flags keep the values passed in, so a destination
        // can be both business and favorite.
        val addDestination = destination.copy(
            isBusinessDestination = true
        )
        return destinationRepository.addDestination(addDestination)
    }
}
