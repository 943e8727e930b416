/*
 * Computes a new order key for a favorite destination moved from oldIndex to newIndex and saves it
 * through welteTro.updateDestination. Neighbouring order keys are chosen by the starting position,
 * turned into bytes by ByteArrayCalculator, encoded to a string and stored on the favorite now at
 * newIndex.
 */
package app.continuations2

import technology.veltenor.cat.weltetro.model.Attributes
import technology.veltenor.cat.weltetro.utils.ByteArrayCalculator
import technology.veltenor.cat.navigation.ui.core.data.UpdateFavoriteDestinationOrderUseCaseImpl

@Suppress("DEPRECATION")
internal class UpdateFavoriteDestinationOrderAction(
    private val useCase: UpdateFavoriteDestinationOrderUseCaseImpl,
    private val oldIndex: Int,
    private val newIndex: Int
) {
    suspend fun invoke(): Result<Unit> {
        var newOrder: ByteArray
        // Reads the flow's current value once and does not wait for a new emission.
        val destinations = useCase.getAllDestinationsUseCase.destinationsFlow.value
        val favorites = destinations.favoriteDestinations
        // Order key placing the moved favorite between its new neighbours
        when {
            // Tested before the last-index case, so with one favorite (0 is also lastIndex) the
            // first-item branch wins; an empty list passes null.
            oldIndex == 0 -> {
                newOrder = ByteArrayCalculator.calculateNewFirstItemOrder(
                    favorites.firstOrNull()?.attributes?.favoriteAttributes?.order
                )
            }
            oldIndex == favorites.lastIndex -> {
                newOrder = ByteArrayCalculator.calculateNewLastItemOrder(
                    favorites.lastOrNull()?.attributes?.favoriteAttributes?.order
                )
            }
            // getOrNull returns null past the end instead of throwing, e.g. when oldIndex + 1
            // exceeds lastIndex.
            oldIndex > newIndex -> {
                newOrder = ByteArrayCalculator.calculateNewItemOrder(
                    favorites.getOrNull(oldIndex)?.attributes?.favoriteAttributes?.order,
                    favorites.getOrNull(oldIndex + 1)?.attributes?.favoriteAttributes?.order
                )
            }
            else -> {
                // Covers moves towards the back and the case where oldIndex equals newIndex.
                newOrder = ByteArrayCalculator.calculateNewItemOrder(
                    favorites.getOrNull(oldIndex - 1)?.attributes?.favoriteAttributes?.order,
                    favorites.getOrNull(oldIndex)?.attributes?.favoriteAttributes?.order
                )
            }
        }
        val orderString = ByteArrayCalculator.encodeToString(newOrder)
        // Returns a failure without writing anything when newIndex is out of range or the
        // destination has no uid.
        val destination =
            favorites.getOrNull(newIndex) ?: return Result.failure(Exception("Couldn't update destination"))
        val uid = destination.uid ?: return Result.failure(Exception("Couldn't update destination"))

        // Only favoriteAttributes is replaced; a destination without attributes gets a fresh
        // Attributes holding just the new order.
        return useCase.welteTro.updateDestination(
            uid = uid,
            destination = destination.copy(
                attributes = destination.attributes?.copy(
                    favoriteAttributes = Attributes.FavoriteAttributes(orderString)
                ) ?: Attributes(
                    favoriteAttributes = Attributes.FavoriteAttributes(orderString)
                )
            )
        )
    }
}
