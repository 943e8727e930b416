/*
 * Moves a favorite destination from one index to another by passing this use case, along with its
 * destinations use case and WelteTro dependency, to an action object that does the work.
 */
package technology.veltenor.cat.navigation.ui.core.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.continuations2.UpdateFavoriteDestinationOrderAction
import technology.veltenor.cat.weltetro.WelteTro

/**
 * Default implementation of [UpdateFavoriteDestinationOrderUseCase].
 * The reordering is done on the default dispatcher.
 */
class UpdateFavoriteDestinationOrderUseCaseImpl(
    internal val getAllDestinationsUseCase: GetAllDestinationsUseCase,
    internal val welteTro: WelteTro,
) : UpdateFavoriteDestinationOrderUseCase {
    override suspend operator fun invoke(fromIndex: Int, toIndex: Int): Result<Unit> =
        withContext(Dispatchers.Default) {
            // The action receives this instance so it can reach both internal fields, and its
            // Result is what invoke returns.
            UpdateFavoriteDestinationOrderAction(this@UpdateFavoriteDestinationOrderUseCaseImpl, fromIndex, toIndex).invoke()
        }
}
