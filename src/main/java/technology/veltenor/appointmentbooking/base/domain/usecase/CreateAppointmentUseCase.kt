/*
 * Builds an Appointment from the user's choices and stores it. Each of the four selectable lists
 * is converted item by item through toAppointment, then wrapped again by toSelectableService with
 * its isSelected flag. The four lists are grouped into a Selection, combined with the message, and
 * passed to AppointmentRepository.save, and nothing is returned.
 */
package technology.veltenor.appointmentbooking.base.domain.usecase

import technology.veltenor.appointmentbooking.base.domain.mapper.toAppointment
import technology.veltenor.appointmentbooking.base.domain.model.Appointment
import technology.veltenor.appointmentbooking.base.domain.model.AvailableServicesCategoryContent
import technology.veltenor.appointmentbooking.base.domain.model.DefaultService
import technology.veltenor.appointmentbooking.base.domain.model.Prediction
import technology.veltenor.appointmentbooking.base.domain.model.SelectableService
import technology.veltenor.appointmentbooking.base.domain.model.Selection
import technology.veltenor.appointmentbooking.base.domain.model.WarningLight
import technology.veltenor.appointmentbooking.base.domain.model.toSelectableService
import technology.veltenor.appointmentbooking.base.domain.repository.AppointmentRepository
import technology.veltenor.cat.acf.library.usecase.domain.usecase.SynchronousUseCase

class CreateAppointmentUseCase(private val repository: AppointmentRepository) : SynchronousUseCase<CreateAppointmentUseCase.Params, Unit> {

    override fun invoke(input: Params) {
        // Selection takes the lists by position in the order warnings, predictions, services,
        // default services, so that order must match its parameters. Unselected items are kept,
        // and only their flag records the choice.
        val selection = Selection(
            input.selectableWarnings.map { service -> service.service.toAppointment().toSelectableService(service.isSelected) },
            input.selectablePredictions.map { service -> service.service.toAppointment().toSelectableService(service.isSelected) },
            input.selectableServices.map { service -> service.service.toAppointment().toSelectableService(service.isSelected) },
            input.selectableDefaultServices.map { service -> service.service.toAppointment().toSelectableService(service.isSelected) },
        )

        // Only selection and message are named here, so any other Appointment parameters take
        // their default values.
        val appointment = Appointment(
            selection = selection,
            message = input.message
        )

        // A Params built with every default still saves an appointment with four empty lists and a
        // null message.
        repository.save(appointment)
    }

    /**
     * Every field has a default, so callers pass only the groups they have, and each list pairs
     * items of one kind with a selection flag.
     */
    data class Params(
        val selectableDefaultServices: List<SelectableService<DefaultService>> = listOf(),
        val selectableServices: List<SelectableService<AvailableServicesCategoryContent>> = listOf(),
        val selectableWarnings: List<SelectableService<WarningLight>> = listOf(),
        val selectablePredictions: List<SelectableService<Prediction>> = listOf(),
        val message: String? = null
    )
}
