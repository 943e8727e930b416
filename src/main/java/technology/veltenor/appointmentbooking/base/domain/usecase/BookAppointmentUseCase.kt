package technology.veltenor.appointmentbooking.base.domain.usecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import technology.veltenor.appointmentbooking.base.domain.model.Appointment
import technology.veltenor.appointmentbooking.base.domain.repository.AppointmentRepository
import technology.veltenor.appointmentbooking.base.domain.repository.BookAppointmentRepository
import technology.veltenor.cat.acf.library.either.extensions.Either
import technology.veltenor.cat.acf.library.either.extensions.map
import technology.veltenor.cat.acf.library.usecase.domain.usecase.SuspendUseCase

/**
 * Books the given appointment, running the request on the IO dispatcher.
 */
class BookAppointmentUseCase(
    internal val repository: BookAppointmentRepository,
    internal val appointmentRepository: AppointmentRepository,
    private val dispatcherIO: CoroutineDispatcher = Dispatchers.IO,
) : SuspendUseCase<BookAppointmentUseCase.Params, Either<Throwable, Unit>> {

    /**
     * Runs on dispatcherIO rather than the caller's dispatcher; tests can inject their own
     * dispatcher here.
     */
    override suspend fun invoke(input: Params): Either<Throwable, Unit> =
        withContext(dispatcherIO) {
            // The repository's Either is returned unchanged, including any failure; a successful
            // booking removes the stored appointment.
            repository.book(input.appointment).map { appointmentRepository.remove() }
        }

    data class Params(val appointment: Appointment)
}
