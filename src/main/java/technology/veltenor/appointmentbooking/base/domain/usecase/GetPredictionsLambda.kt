/*
 * Loads raw predictions from the repository and converts each to a domain Prediction, or returns
 * the fixed predictions model when shouldMockData is set.
 */
package technology.veltenor.appointmentbooking.base.domain.usecase

import technology.veltenor.appointmentbooking.base.domain.model.predictions
import technology.veltenor.cat.acf.library.either.extensions.Either
import technology.veltenor.cat.acf.library.either.extensions.map

internal class GetPredictionsLambda(
    private val params: GetPredictionsUseCase.Params,
    private val useCase: GetPredictionsUseCase
) {
    suspend operator fun invoke(): Either<*, *> {
        return if (!params.shouldMockData) {
            // Each raw entry becomes one Prediction with its remaining lifetime and recommended
            // service description copied, so list order and size are kept; a Left passes through
            // map unchanged.
            useCase.predictionsRepository.get().map { rawPredictions ->
                rawPredictions.map { rawPrediction ->
                    Prediction(
                        remainingLifetime = rawPrediction.remainingLifetime,
                        recommendedServiceDescription = rawPrediction.recommendedServiceDescription
                    )
                }
            }
        } else Either.Right(predictions)
    }
}
