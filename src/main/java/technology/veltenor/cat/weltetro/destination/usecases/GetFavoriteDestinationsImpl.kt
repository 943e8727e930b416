/*
 * Reads all stored destinations and returns only the favorites that have an order, sorted with
 * FavoritesComparator, then logs the result.
 */
package technology.veltenor.cat.weltetro.destination.usecases

import kotlin.Result
import technology.veltenor.cat.weltetro.destination.DestinationRepository
import technology.veltenor.cat.weltetro.model.Destination
import technology.veltenor.cat.weltetro.utils.FavoritesComparator
import technology.veltenor.cat.loggerinterface.Logger

internal class GetFavoriteDestinationsImpl(
    private val destinationRepository: DestinationRepository
): GetFavoriteDestinations {

    override suspend operator fun invoke(): Result<List<Destination>> {

        val destinationsResult = destinationRepository.getAllDestinations()

        // A repository failure is passed through unchanged and is not logged.
        destinationsResult.exceptionOrNull()?.let {
            return Result.failure(it)
        }

        val destinations = destinationsResult.getOrNull()?.destinations

        // AddFavoriteDestinationImpl treats a null list as empty, but here a null list is an
        // error, logged as a warning.
        if (destinations == null) {
            Logger.w("getFavoriteDestinations()") { "Favorite destinations are null." }
            return Result.failure(Throwable("Favorite destinations are null."))
        }

        return Result.success(
            destinations
                .filter {
                    // Favorites without an order never appear, even with isFavorite set. If
                    // nothing matches, the result is a success with an empty list.
                    it.isFavorite && it.attributes?.favoriteAttributes?.order != null
                }
                .sortedWith(FavoritesComparator())
        ).also { Logger.i("getFavoriteDestinations()") { "Favorite destinations: $it" } }
    }
}
