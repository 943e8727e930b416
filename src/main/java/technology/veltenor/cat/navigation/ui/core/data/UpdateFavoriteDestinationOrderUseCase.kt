package technology.veltenor.cat.navigation.ui.core.data

/**
 * Use case for changing the position of a favorite destination.
 */
interface UpdateFavoriteDestinationOrderUseCase {
    /**
     * Updates the order of favorite destinations.
     * @param fromIndex The current index of the favorite destination to move.
     * @param toIndex The index the favorite destination should be moved to.
     * @return the [Result] indicating the result status.
     */
    suspend operator fun invoke(fromIndex: Int, toIndex: Int): Result<Unit>
}
