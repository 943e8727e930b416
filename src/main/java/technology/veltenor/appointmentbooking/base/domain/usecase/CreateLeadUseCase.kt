package technology.veltenor.appointmentbooking.base.domain.usecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import technology.veltenor.appointmentbooking.base.domain.model.Appointment
import technology.veltenor.appointmentbooking.base.domain.repository.AppointmentRepository
import technology.veltenor.appointmentbooking.base.domain.repository.LeadRepository
import technology.veltenor.cat.acf.library.either.extensions.Either
import technology.veltenor.cat.acf.library.either.extensions.map
import technology.veltenor.cat.acf.library.usecase.domain.usecase.SuspendUseCase

public class CreateLeadUseCase(
    private val repository: LeadRepository,
    private val appointmentRepository: AppointmentRepository,
    private val dispatcherIO: CoroutineDispatcher = Dispatchers.IO
) : SuspendUseCase<CreateLeadUseCase.Params, Either<Throwable, Unit>> {

    /**
     * Switches to dispatcherIO for both repository calls. On success the posted appointment is
     * removed from storage. A Left from postLead skips the removal and is returned unchanged.
     */
    override suspend operator fun invoke(input: Params): Either<Throwable, Unit> = withContext(dispatcherIO, {
        with(input) {
            repository.postLead(appointment)
                .map { appointmentRepository.remove() }
        }
    })

    public data class Params(public val appointment: Appointment)
}
