/*
 * Fetches capacity for the params' appointment starting at fromDate and passes the repository's
 * Either to the use case's sortCapacitiesByDay, or returns the fixed capacity model in mock mode.
 */
package technology.veltenor.appointmentbooking.base.domain.usecase

import technology.veltenor.appointmentbooking.base.domain.model.capacity
import technology.veltenor.cat.acf.library.either.extensions.Either

internal class GetCapacityLambda(
    private val params: GetCapacityUseCase.Params,
    private val useCase: GetCapacityUseCase
) {
    suspend operator fun invoke(): Either<*, *> {
        // The mock capacity skips sortCapacitiesByDay and is returned as stored.
        return if (params.shouldMockData) {
            Either.Right(capacity)
        } else useCase.sortCapacitiesByDay(
            useCase.capacityRepository.get(
                appointment = params.appointment,
                fromDate = params.fromDate
            )
        )
    }
}
