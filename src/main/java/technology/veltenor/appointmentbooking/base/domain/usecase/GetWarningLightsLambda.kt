/*
 * Returns the repository's warning lights converted to domain objects, or a one-element list
 * holding the mock warningLight when shouldMockData is set.
 */
package technology.veltenor.appointmentbooking.base.domain.usecase

import technology.veltenor.appointmentbooking.base.domain.model.warningLight
import technology.veltenor.cat.acf.library.either.extensions.Either
import technology.veltenor.cat.acf.library.either.extensions.map

internal class GetWarningLightsLambda(
    private val params: GetWarningLightsUseCase.Params,
    private val useCase: GetWarningLightsUseCase
) {
    suspend operator fun invoke(): Either<*, *> {
        return if (!params.shouldMockData) {
            useCase.repository.get().map { it.warningLights?.mapNotNull(WarningLightData?::toDomain).orEmpty() }
        } else Either.Right(listOf(warningLight))
    }
}
