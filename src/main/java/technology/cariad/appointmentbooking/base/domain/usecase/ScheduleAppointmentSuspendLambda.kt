/*
 * Chooses how an appointment request is submitted. It loads the config and uses a default Config
 * when none is returned. It copies the appointment with its selection passed through
 * filterSelected, then returns fakeRequest(), the booking use case, or the lead-creation use case.
 */
package technology.cariad.appointmentbooking.base.domain.usecase

import technology.veltenor.appointmentbooking.base.api.ModuleVersion
import technology.veltenor.appointmentbooking.base.domain.model.Appointment
import technology.veltenor.appointmentbooking.base.domain.model.Config
import technology.veltenor.cat.acf.library.either.extensions.Either
import technology.veltenor.cat.acf.library.usecase.domain.usecase.invoke
import technology.veltenor.appointmentbooking.base.domain.usecase.BookAppointmentUseCase
import technology.veltenor.appointmentbooking.base.domain.usecase.CreateLeadUseCase
import technology.veltenor.appointmentbooking.base.domain.usecase.ScheduleAppointmentUseCase

internal suspend fun ScheduleAppointmentUseCase.scheduleAppointmentSuspendLambda(params: ScheduleAppointmentUseCase.Params): Either<*, *> {
    val config = getConfigUseCase() ?: Config()
    // Destructuring depends on the order of Config's first two components.
    val (moduleVersion, shouldMockData) = config

    val filteredSelection = filterSelected(params.appointment.selection)
    val modifiedAppointment: Appointment = params.appointment.copy(selection = filteredSelection)

    return when {
        // The mock flag is checked first, so in mock mode neither real use case runs, whatever the
        // module version. ModuleVersion.SBO books the appointment, and every other version creates
        // a lead.
        shouldMockData -> fakeRequest()
        moduleVersion === ModuleVersion.SBO -> bookAppointmentUseCase(
            BookAppointmentUseCase.Params(modifiedAppointment)
        )

        else -> createLeadUseCase(CreateLeadUseCase.Params(modifiedAppointment))
    }

}
