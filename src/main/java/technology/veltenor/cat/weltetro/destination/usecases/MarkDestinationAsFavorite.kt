package technology.veltenor.cat.weltetro.destination.usecases

import technology.veltenor.cat.weltetro.model.Destination

/**
 * This use case marks destination as favorite.
 * To mark destination as favorite you need the following to be set, otherwise this will fail:
 *  * Uid.
 */
interface MarkDestinationAsFavorite {
    /**
     * Also fails when the uid is not among the stored destination uids.
     */
    suspend operator fun invoke(destination: Destination): Result<Unit>
}
