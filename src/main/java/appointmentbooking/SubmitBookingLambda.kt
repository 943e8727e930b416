/*
 * Submits the summary screen's appointment for booking: it records analytics, marks the state as
 * requesting, then schedules the appointment and reports the outcome as a side effect.
 */
package appointmentbooking

import kotlinx.coroutines.flow.update
import technology.veltenor.appointmentbooking.base.domain.usecase.ScheduleAppointmentUseCase
import technology.cariad.appointmentbooking.base.ui.screens.summary.SummaryViewModel
import technology.veltenor.appointmentbooking.base.ui.screens.summary.SummaryViewSideEffect
import technology.veltenor.cat.acf.library.either.extensions.fold

class SubmitBookingLambda(
    private val model: SummaryViewModel,
) {

    suspend operator fun invoke() {
        model.trackAnalyticsUserSendBookRequest()
        model.mutableStates.update {
            it.copy(isRequesting = true)
        }

        // With no appointment it returns here and emits no side effect, after isRequesting has
        // already been set to true.
        val appointment = model.appointment ?: return
        // fold emits OnBookingSuccessful from its first branch and OnBookingFailed from its
        // second.
        model.scheduleAppointmentUseCase(ScheduleAppointmentUseCase.Params(appointment)).fold(
            { model.mutableSideEffects.tryEmit(SummaryViewSideEffect.OnBookingSuccessful) },
            { model.mutableSideEffects.tryEmit(SummaryViewSideEffect.OnBookingFailed) }
        )
    }
}
