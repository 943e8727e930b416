package technology.veltenor.appointmentbooking.base.domain.usecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import technology.veltenor.appointmentbooking.base.domain.model.Appointment
import technology.veltenor.appointmentbooking.base.domain.model.Selection
import technology.veltenor.cat.acf.library.either.extensions.Either
import technology.veltenor.cat.acf.library.usecase.domain.usecase.SuspendUseCase
import technology.veltenor.cat.acf.library.usecase.domain.usecase.invoke
import technology.cariad.appointmentbooking.base.domain.usecase.scheduleAppointmentSuspendLambda

/**
 * Schedule appointment based on booking parameters.
 */
class ScheduleAppointmentUseCase(
    internal val getConfigUseCase: GetConfigUseCase,
    internal val createLeadUseCase: CreateLeadUseCase,
    internal val bookAppointmentUseCase: BookAppointmentUseCase,
    private val dispatcherIO: CoroutineDispatcher = Dispatchers.IO,
) : SuspendUseCase<ScheduleAppointmentUseCase.Params, Either<Throwable, Unit>> {

    /**
     * @property appointment The current appointment to filter and schedule.
     */
    data class Params(
        val appointment: Appointment
    )

    /**
     * - Filter the rest of the booking info, based on its selection property.
     * - Request do appointment booking, based on:
     *    - Config-based endpoints, if available.
     *    - Fake request with a successful response, otherwise.
     *
     * @param input Params required to retrieve this information.
     * @return [Either]:
     *     - [Either.Left]: Error message if something goes wrong.
     *     - [Either.Right]: Unit confirmation that everything went right.
     */
    override suspend fun invoke(input: Params): Either<Throwable, Unit> = withContext(dispatcherIO) {
        // The booking body (mock, SBO booking or lead) is scheduleAppointmentSuspendLambda.
        @Suppress("UNCHECKED_CAST")
        (scheduleAppointmentSuspendLambda(input) as Either<Throwable, Unit>)
    }

    /**
     * [Unit]-based invocation that waits 250 ms and
     * returns a successful response.
     *
     * @return [Either]:
     *     - [Either.Left]: Error message if something goes wrong.
     *     - [Either.Right]: Unit confirmation that everything went right.
     */
    internal suspend fun fakeRequest(): Either<Throwable, Unit> {
        // The 250 ms delay stands in for network latency before the success result.
        delay(250L)
        // The fake path never yields Either.Left.
        return Either.Right(Unit)
    }

    /**
     * Map a selection and filter its properties, based on the items selection state.
     *
     * @param selection The candidate selection to be filtered.
     *
     * @return The [Selection] object with all selectable properties.
     *
     * The following will be modified:
     * - [technology.veltenor.appointmentbooking.base.domain.model.Selection.warnings]
     * - [technology.veltenor.appointmentbooking.base.domain.model.Selection.predictions]
     * - [technology.veltenor.appointmentbooking.base.domain.model.Selection.sboServices]
     * - [technology.veltenor.appointmentbooking.base.domain.model.Selection.defaultServices]
     */
    internal fun filterSelected(selection: Selection) = selection.copy(
        warnings = selection.warnings.filter { it.isSelected },
        predictions = selection.predictions.filter { it.isSelected },
        sboServices = selection.sboServices.filter { it.isSelected },
        defaultServices = selection.defaultServices.filter { it.isSelected },
    )
}
