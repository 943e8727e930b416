/*
 * Adds a destination as a favorite. It reads every stored destination and finds the favorite that
 * FavoritesComparator puts first. It then derives a new order from that favorite's order and saves
 * a copy of the input carrying the new order.
 */
package technology.veltenor.cat.weltetro.destination.usecases

import kotlin.Result
import technology.veltenor.cat.weltetro.destination.DestinationRepository
import technology.veltenor.cat.weltetro.model.Attributes
import technology.veltenor.cat.weltetro.model.Destination
import technology.veltenor.cat.weltetro.utils.ByteArrayCalculator
import technology.veltenor.cat.weltetro.utils.FavoritesComparator

internal class AddFavoriteDestinationImpl(
    private val destinationRepository: DestinationRepository
) : AddFavoriteDestination {

    override suspend operator fun invoke(
        destination: Destination
    ): Result<Unit> {
        val destinationsResult = destinationRepository.getAllDestinations()

        // If the read fails, nothing is written and the repository's failure is returned
        // unchanged.
        val destinationsFailure = destinationsResult.exceptionOrNull()
        if (destinationsFailure != null) {
            return Result.failure(destinationsFailure)
        }

        val destinations = destinationsResult.getOrNull()
        // Only favorites with an order are compared, as in GetFavoriteDestinationsImpl. A null
        // list counts as having no favorites, so the new order is calculated from null.
        val firstFavorite = destinations?.destinations
            ?.filter {
                it.isFavorite && it.attributes?.favoriteAttributes?.order != null
            }
            ?.sortedWith(FavoritesComparator())
            ?.firstOrNull()
        val newFirstFavorite = firstFavorite?.attributes?.favoriteAttributes?.order
        val newFirstFavoriteOrder = ByteArrayCalculator.encodeToString(
            ByteArrayCalculator.calculateNewFirstItemOrder(newFirstFavorite)
        )
        val favoriteAttributes = Attributes(
            favoriteAttributes = Attributes.FavoriteAttributes(order = newFirstFavoriteOrder)
        )

        // Attributes are replaced by one holding only the new favorite order, so any attributes on
        // the passed destination are dropped. isFavorite is forced on, and the other flags keep
        // their passed values.
        val addDestination = destination.copy(
            isFavorite = true,
            attributes = favoriteAttributes
        )
        return destinationRepository.addDestination(addDestination)
    }
}
