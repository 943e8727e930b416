/*
 * Makes a destination a favorite and places it at the head of the favorites order. It loads all
 * destinations and checks that the given uid is among the repository's known uids. It then orders
 * the existing favorites with FavoritesComparator to find the current first one, and asks
 * ByteArrayCalculator for an order value ahead of it. The copy is sent with a field mask listing
 * the favorite flag and the order.
 */
package technology.veltenor.cat.weltetro.destination.usecases

import technology.veltenor.cat.weltetro.Uid
import technology.veltenor.cat.weltetro.destination.DestinationRepository
import technology.veltenor.cat.weltetro.model.Attributes
import technology.veltenor.cat.weltetro.model.Destination
import technology.veltenor.cat.weltetro.model.FieldMask
import technology.veltenor.cat.weltetro.model.FieldMaskEntry
import technology.veltenor.cat.weltetro.utils.ByteArrayCalculator
import technology.veltenor.cat.weltetro.utils.FavoritesComparator

class MarkDestinationAsFavoriteImpl(
    private val destinationRepository: DestinationRepository
) : MarkDestinationAsFavorite {
    override suspend operator fun invoke(destination: Destination): Result<Unit> {
        val allDestinations = destinationRepository.getAllDestinations()
        // The load runs before the uid check, so a repository failure is reported even when the
        // uid is empty.
        allDestinations.exceptionOrNull()?.let {
            return Result.failure(it)
        }

        val uid = destination.uid
        if (uid.isNullOrEmpty()) {
            return Result.failure(Exception("Uid is empty"))
        }

        val response = allDestinations.getOrNull()
            ?: return Result.failure(Exception("Destination with such Uid doesn't exist"))
        // A missing uid list counts the same as the uid not being listed.
        if (response.destinationUIds?.contains(uid) != true) {
            return Result.failure(Exception("Destination with such Uid doesn't exist"))
        }

        val orderedDestinations = response.destinations?.filter {
            it.isFavorite && it.attributes?.favoriteAttributes?.order != null
        }?.sortedWith(FavoritesComparator())
        // With no ordered favorites this is null, and the null order is passed straight to
        // calculateNewFirstItemOrder.
        val firstDestination = orderedDestinations?.firstOrNull()

        // The new favorite is placed before the current first one
        val modifiedDestination = destination.copy(
            attributes = (destination.attributes ?: Attributes()).copy(
                favoriteAttributes = Attributes.FavoriteAttributes(
                    order = firstDestination?.attributes?.favoriteAttributes?.order.let { order ->
                        ByteArrayCalculator.encodeToString(
                            ByteArrayCalculator.calculateNewFirstItemOrder(order)
                        )
                    }
                )
            ),
            isFavorite = true
        )
        // field mask -> what to to change, fields to change
        val fieldMask = FieldMask(
            paths = listOf(
                FieldMaskEntry.ATTRIBUTES_FAVORITE_DESTINATION,
                FieldMaskEntry.ATTRIBUTES_FAVORITE_ORDER
            )
        )
        return destinationRepository.updateDestination(Uid(uid), modifiedDestination, fieldMask)
    }
}
