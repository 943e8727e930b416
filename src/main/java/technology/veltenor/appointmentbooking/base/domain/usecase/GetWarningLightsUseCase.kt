package technology.veltenor.appointmentbooking.base.domain.usecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import technology.veltenor.appointmentbooking.base.domain.model.WarningLight
import technology.veltenor.appointmentbooking.base.domain.repository.WarningsRepository
import technology.veltenor.cat.acf.library.either.extensions.Either
import technology.veltenor.cat.acf.library.either.extensions.map
import technology.veltenor.cat.acf.library.usecase.domain.usecase.SuspendUseCase

/**
 * Get the list of warning lights and their values.
 */
class GetWarningLightsUseCase(
    private val repository: WarningsRepository,
    private val dispatcherIO: CoroutineDispatcher = Dispatchers.IO
) : SuspendUseCase<GetWarningLightsUseCase.Params, Either<Throwable, List<WarningLight>>> {

    /**
     * @property shouldMockData Flag to request mock data.
     */
    data class Params(
        val shouldMockData: Boolean = false
    )

    /**
     * Method to fetch the list of [WarningLight] values.
     *
     * @param input Params required to retrieve this information.
     * @return [Either]:
     *     - [Either.Left]: Error message if something goes wrong.
     *     - [Either.Right]: A list of [WarningLight].
     *
     * The data will be available on background.
     */
    override suspend fun invoke(input: Params): Either<Throwable, List<WarningLight>> {
        /**
         * The repository call always runs on dispatcherIO, so callers may invoke this from the
         * main thread. Passing a different dispatcher, such as a test one, replaces
         * Dispatchers.IO. On success the lights are ordered by ascending priority.
         */
        return withContext(dispatcherIO) { repository.get().map { lights -> lights.sortedBy { it.priority } } }
    }

    /**
     * [Unit]-based call that provides default [Params] to [GetWarningLightsUseCase.invoke].
     *
     * @return [Either]:
     *     - [Either.Left]: Error message if something goes wrong.
     *     - [Either.Right]: A list of [WarningLight].
     *
     * The data will be available on background.
     */
    suspend operator fun invoke() = invoke(Params())
}
