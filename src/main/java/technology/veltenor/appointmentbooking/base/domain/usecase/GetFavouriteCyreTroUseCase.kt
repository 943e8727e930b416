/*
 * Fetches the favourite CyreTro from the repository on dispatcherIO and returns the repository's
 * Either unchanged, with no mapping of its own.
 */
package technology.veltenor.appointmentbooking.base.domain.usecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import technology.veltenor.appointmentbooking.base.domain.model.CyreTro
import technology.veltenor.appointmentbooking.base.domain.repository.CyreTroRepository
import technology.veltenor.cat.acf.library.either.extensions.Either
import technology.veltenor.cat.acf.library.usecase.domain.usecase.SuspendUseCase

public class GetFavouriteCyreTroUseCase(
    private val repository: CyreTroRepository,
    private val dispatcherIO: CoroutineDispatcher = Dispatchers.IO
) : SuspendUseCase<GetFavouriteCyreTroUseCase.Params, Either<Throwable, CyreTro>> {

    /**
     * withContext suspends the caller until getFavourite finishes on dispatcherIO, then resumes in
     * the caller's context with the result. An exception thrown by the repository is not turned
     * into a Left here.
     */
    override suspend operator fun invoke(input: Params): Either<Throwable, CyreTro> = withContext(dispatcherIO, {
        with(input) {
            repository.getFavourite()
        }
    })

    public data class Params(val shouldMockData: Boolean = false)
}
