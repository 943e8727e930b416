/*
 * Fetches the available service categories for an odometer reading on dispatcherIO and returns
 * them ordered by sortNumber, while a Left from the repository passes through unchanged. The
 * no-argument invoke builds default Params, so it queries with an odometer of 0.
 */
package technology.veltenor.appointmentbooking.base.domain.usecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import technology.veltenor.appointmentbooking.base.domain.model.AvailableServicesCategory
import technology.veltenor.appointmentbooking.base.domain.repository.AvailableServicesRepository
import technology.veltenor.cat.acf.library.either.extensions.Either
import technology.veltenor.cat.acf.library.either.extensions.map
import technology.veltenor.cat.acf.library.usecase.domain.usecase.SuspendUseCase

public class GetAvailableServicesUseCase(
    private val repository: AvailableServicesRepository,
    private val dispatcherIO: CoroutineDispatcher = Dispatchers.IO
) : SuspendUseCase<GetAvailableServicesUseCase.Params, Either<Throwable, List<AvailableServicesCategory>>> {

    override suspend operator fun invoke(input: Params): Either<Throwable, List<AvailableServicesCategory>> =
        withContext(dispatcherIO, {
            with(input) {
                // A null odometerValue is sent to the repository as 0. Only the Right branch is
                // sorted, and sortedBy is stable, so categories with equal sortNumber keep the
                // repository's order.
                repository.get(odometerValue ?: 0)
                    .map { categories -> categories.sortedBy { it.sortNumber } }
            }
        })

    public suspend operator fun invoke(): Either<Throwable, List<AvailableServicesCategory>> =
        invoke(Params())

    public data class Params(
        val shouldMockData: Boolean = false,
        val odometerValue: Int? = null
    )
}
