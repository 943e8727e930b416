/*
 * Fetches all destinations from the repository and keeps only received ones that carry a last
 * modified time, newest first. A repository failure passes through unchanged. A response with no
 * destination list logs a warning and becomes a failure.
 */
package technology.veltenor.cat.weltetro.destination.usecases

import technology.veltenor.cat.weltetro.destination.DestinationRepository
import technology.veltenor.cat.weltetro.model.Destination
import technology.veltenor.cat.loggerinterface.Logger

/**
 * Returns `received` destination list, ordered by the last modified time.
 */
class GetReceivedDestinationsImpl(
    private val destinationRepository: DestinationRepository,
) : GetReceivedDestinations {
    override suspend operator fun invoke(): Result<List<Destination>> {
        val result = destinationRepository.getAllDestinations()
            .getOrElse { return Result.failure(it) }

        val destinations = result.destinations ?: run {
            Logger.w("getReceivedDestinations()") { "Received destinations are null." }
            return Result.failure(Throwable("Received destinations are null."))
        }

        // Entries with a null lastModifiedTime are dropped before sorting, so the comparator never
        // sees a null time. An empty result is still a success.
        val receivedDestinations = destinations
                .filter { it.isReceivedDestination && it.lastModifiedTime != null }
                .sortedWith(
                    object : Comparator<Destination> {
                        // Passing o2 before o1 reverses the natural order: when o1 is older than
                        // o2, compareValues returns a positive value, so o2 sorts ahead.
                        override fun compare(
                            o1: Destination,
                            o2: Destination
                        ): Int {
                            // Newest first
                            return compareValues(o2.lastModifiedTime, o1.lastModifiedTime)
                        }
                    }
                )

        val receivedResult = Result.success(receivedDestinations)
        Logger.i("getReceivedDestinations()") { "Result: $receivedResult" }
        return receivedResult
    }
}
