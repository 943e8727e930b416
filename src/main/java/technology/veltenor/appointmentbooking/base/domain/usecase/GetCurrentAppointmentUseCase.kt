package technology.veltenor.appointmentbooking.base.domain.usecase

import technology.veltenor.appointmentbooking.base.domain.model.Appointment
import technology.veltenor.appointmentbooking.base.domain.repository.AppointmentRepository
import technology.veltenor.cat.acf.library.usecase.domain.usecase.SynchronousUseCase

public class GetCurrentAppointmentUseCase(
    private val repository: AppointmentRepository
) : SynchronousUseCase<Unit, Appointment?> {

    /**
     * Reads the repository that CreateLeadUseCase clears. Runs on the caller's thread and may
     * return null.
     */
    override fun invoke(input: Unit) = repository.get()
}
