/*
 * Fetches the list of predictions on dispatcherIO and returns the repository's Either as is, with
 * no sorting or filtering.
 */
package technology.veltenor.appointmentbooking.base.domain.usecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import technology.veltenor.appointmentbooking.base.domain.model.Prediction
import technology.veltenor.appointmentbooking.base.domain.repository.PredictionsRepository
import technology.veltenor.cat.acf.library.either.extensions.Either
import technology.veltenor.cat.acf.library.usecase.domain.usecase.SuspendUseCase

public class GetPredictionsUseCase(
    private val repository: PredictionsRepository,
    private val dispatcherIO: CoroutineDispatcher = Dispatchers.IO
) : SuspendUseCase<GetPredictionsUseCase.Params, Either<Throwable, List<Prediction>>> {

    override suspend operator fun invoke(input: Params): Either<Throwable, List<Prediction>> = withContext(dispatcherIO, {
        repository.get()
    })

    /**
     * Overload for callers that have no input. It builds default Params and delegates to the
     * suspend invoke above, so both paths run the same repository query on dispatcherIO.
     */
    public suspend operator fun invoke(): Either<Throwable, List<Prediction>> = invoke(Params())

    public data class Params(val shouldMockData: Boolean = false)
}
