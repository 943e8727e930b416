/*
 * Updates the current appointment by handing a caller-supplied transform straight to the
 * appointment repository.
 */
package technology.veltenor.appointmentbooking.base.domain.usecase

import technology.veltenor.appointmentbooking.base.domain.model.Appointment
import technology.veltenor.appointmentbooking.base.domain.repository.AppointmentRepository
import technology.veltenor.cat.acf.library.usecase.domain.usecase.SynchronousUseCase

class UpdateCurrentAppointmentUseCase(
    private val repository: AppointmentRepository
) : SynchronousUseCase<(Appointment) -> Appointment, Unit> {
    /**
     * The function receives the current Appointment and returns its replacement.
     */
    override fun invoke(input: (Appointment) -> Appointment) {
        repository.update(input)
    }
}
