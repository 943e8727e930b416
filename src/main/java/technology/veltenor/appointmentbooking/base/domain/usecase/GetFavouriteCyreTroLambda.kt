/*
 * Returns the favourite CyreTro from the use case's repository, or the fixed favouriteCyreTro
 * model wrapped in Right when shouldMockData is set.
 */
package technology.veltenor.appointmentbooking.base.domain.usecase

import technology.veltenor.appointmentbooking.base.domain.model.favouriteCyreTro
import technology.veltenor.cat.acf.library.either.extensions.Either

internal class GetFavouriteCyreTroLambda(
    private val params: GetFavouriteCyreTroUseCase.Params,
    private val useCase: GetFavouriteCyreTroUseCase
) {
    suspend operator fun invoke(): Either<*, *> {
        return if (params.shouldMockData) {
            Either.Right(favouriteCyreTro)
        } else useCase.cyreTroRepository.getFavourite()
    }
}
