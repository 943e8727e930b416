/*
 * Returns the available service categories as a list, either four fixed model categories or the
 * repository's single category for the given odometer value.
 */
package technology.veltenor.appointmentbooking.base.domain.usecase

import technology.veltenor.appointmentbooking.base.domain.model.availableServicesCategory0
import technology.veltenor.appointmentbooking.base.domain.model.availableServicesCategory1
import technology.veltenor.appointmentbooking.base.domain.model.availableServicesCategory2
import technology.veltenor.appointmentbooking.base.domain.model.availableServicesCategory4
import technology.veltenor.cat.acf.library.either.extensions.Either
import technology.veltenor.cat.acf.library.either.extensions.map

internal class GetAvailableServicesLambda(
    private val params: GetAvailableServicesUseCase.Params,
    private val useCase: GetAvailableServicesUseCase
) {
    suspend operator fun invoke(): Either<*, *> {
        // The repository result carries one nullable category: map wraps a non-null one as a
        // one-element list and turns null into an empty list, while a Left passes through
        // untouched.
        return if (params.shouldMockData) {
            // When shouldMockData is set, no repository call is made and the params' odometer
            // value is ignored.
            Either.Right(
                listOf(
                    availableServicesCategory0,
                    availableServicesCategory1,
                    availableServicesCategory2,
                    availableServicesCategory4
                )
            )
        } else (useCase.availableServicesRepository.get(params.odometerValue)).map { category ->
            if (category != null) listOf(category)
            else emptyList()
        }
    }
}
