package app.destinations.ui

import technology.veltenor.cat.navigation.ui.core.destinations.DestinationsViewModel

internal class FavoriteOrderUpdater(
    private val fromIndex: Int,
    private val toIndex: Int,
    private val viewModel: DestinationsViewModel
) {
    /**
     * Example: moving from 5 to 3 calls the use case with 3 and 1.
     */
    suspend fun update(
    ) {
        // both positions are shifted by two before being passed to the use case
        viewModel.updateFavoriteOrderUseCase(fromIndex - 2, toIndex - 2)
    }
}
