/*
 * Adds the favorite through WelteTro and refreshes all destinations only when that add succeeds;
 * the add result is returned unchanged.
 */
package technology.veltenor.cat.navigation.ui.core.data

import javax.inject.Inject
import technology.veltenor.cat.weltetro.WelteTro
import technology.veltenor.cat.weltetro.model.Destination

class AddFavoriteUseCaseImpl @Inject constructor(
    private val welteTro: WelteTro,
    private val getAllDestinationsUseCase: GetAllDestinationsUseCase,
) : AddFavoriteUseCase {

    override suspend operator fun invoke(destination: Destination): Result<Unit> {
        // The refresh's own Result is discarded, and the caller gets the add Result.
        return welteTro.addFavoriteDestination(destination).onSuccess {
            getAllDestinationsUseCase()
        }
    }
}
