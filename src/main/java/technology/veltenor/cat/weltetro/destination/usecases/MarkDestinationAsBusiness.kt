package technology.veltenor.cat.weltetro.destination.usecases

import technology.veltenor.cat.weltetro.model.Destination

/**
 * This use case marks destination as business.
 * To mark destination as business you need the following to be set, otherwise this will fail:
 *  * Uid.
 */
interface MarkDestinationAsBusiness {
    /**
     * Returns a failure without calling the repository when uid is null or blank.
     */
    suspend operator fun invoke(destination: Destination): Result<Unit>
}
