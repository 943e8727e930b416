package technology.veltenor.cat.weltetro.destination.usecases

import technology.veltenor.cat.weltetro.model.Destination

/**
 * Gives the received destinations, newest first, wrapped in a Result.
 */
interface GetReceivedDestinations {
    suspend operator fun invoke(): Result<List<Destination>>
}
