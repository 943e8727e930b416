/*
 * Removes a favorite destination through WelteTro. Only when that call succeeds does it invoke
 * GetAllDestinationsUseCase, whose return value it ignores. It then returns the original removal
 * Result.
 */
package technology.veltenor.cat.navigation.ui.core.data

import javax.inject.Inject
import technology.veltenor.cat.weltetro.WelteTro

internal class RemoveFromFavoritesUseCaseImpl @Inject constructor(
    private val welteTro: WelteTro,
    private val getAllDestinationsUseCase: GetAllDestinationsUseCase,
) : RemoveFromFavoritesUseCase {
    override suspend fun invoke(welteTroId: WelteTroId): Result<Unit> {
        val result = welteTro.removeFavoriteDestination(
            uid = welteTroId
        )
        // On failure the follow-up call is skipped, and the failed Result is still passed back
        // unchanged.
        if (result.isSuccess) {
            getAllDestinationsUseCase()
        }
        return result
    }
}
