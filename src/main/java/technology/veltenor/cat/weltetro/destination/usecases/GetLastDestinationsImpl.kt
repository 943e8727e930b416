/*
 * Reads all stored destinations and returns the history entries, most recently used first, then
 * logs the result.
 */
package technology.veltenor.cat.weltetro.destination.usecases

import kotlin.Result
import technology.veltenor.cat.weltetro.destination.DestinationRepository
import technology.veltenor.cat.weltetro.model.Destination
import technology.veltenor.cat.loggerinterface.Logger

internal class GetLastDestinationsImpl(
    private val destinationRepository: DestinationRepository
): GetLastDestinations {

    override suspend operator fun invoke(): Result<List<Destination>> {

        val destinationsResult = destinationRepository.getAllDestinations()

        // A repository failure is returned as is.
        destinationsResult.exceptionOrNull()?.let {
            return Result.failure(it)
        }

        val destinations = destinationsResult.getOrNull()?.destinations

        // A missing list gives a failure and a warning rather than an empty success.
        if (destinations == null) {
            Logger.w("getLastDestinations()") { "Last destinations are null." }
            return Result.failure(Throwable("Last destinations are null."))
        }

        // Entries need both isHistory and a lastUsedTime. An entry used at time 9 comes before one
        // used at 5, and equal times keep the repository's order.
        return Result.success(
            destinations
                .filter { it.isHistory && it.lastUsedTime != null }
                .sortedByDescending { it.lastUsedTime }
        ).also { Logger.i("getLastDestinations()") { "Last destinations: $it" } }
    }
}
