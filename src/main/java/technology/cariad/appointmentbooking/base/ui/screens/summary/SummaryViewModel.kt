/*
 * Turns the appointment being booked into a summary screen state and submits it as a booking
 * request. The appointment is read once at construction, and `init` fills the date, selected
 * services, message and button label from it. When the user sends the request, the state shows a
 * request in progress while the schedule use case runs. On success it records an analytics action,
 * swaps the label for a checkmark and reports the Confirmation step through `onFeatureStep`. On
 * failure it raises the error flag, which the dismiss event clears again.
 */
package technology.cariad.appointmentbooking.base.ui.screens.summary

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import technology.veltenor.appointmentbooking.base.api.AppointmentStep
import technology.veltenor.appointmentbooking.base.common.Analytics
import technology.veltenor.appointmentbooking.base.common.format
import technology.veltenor.appointmentbooking.base.domain.model.toAnalytics
import technology.veltenor.appointmentbooking.base.domain.usecase.GetCurrentAppointmentUseCase
import technology.veltenor.appointmentbooking.base.domain.usecase.ScheduleAppointmentUseCase
import technology.cariad.appointmentbooking.base.ui.screens.summary.SummaryViewState.SelectedService
import technology.veltenor.cat.acf.library.either.extensions.Either
import technology.veltenor.cat.acf.library.mvi.screens.common.MviViewModel
import technology.veltenor.cat.acf.library.usecase.domain.usecase.invoke
import technology.cariad.cat.appointmentbooking.base.R

class SummaryViewModel(
    private val buttonText: String,
    private val onFeatureStep: (AppointmentStep) -> Unit,
    private val scheduleAppointmentUseCase: ScheduleAppointmentUseCase,
    getCurrentAppointmentUseCase: GetCurrentAppointmentUseCase
) : MviViewModel<SummaryViewState, SummaryViewEvent>(
    initialState = SummaryViewState()
) {

    /**
     * This may be null. If it is, sending hits `checkNotNull`, whose exception is caught by
     * `runCatching` and ends in `onFailure`.
     */
    private val appointment = getCurrentAppointmentUseCase()

    init {
        updateState {
            copy(
                selectedDate = appointment?.desiredDateTime?.let { it.format("dd MMMM yyyy, HH:mm") + " hrs" },
                selectedServices = listOf(
                    appointment?.selection?.warnings?.filter { it.isSelected }?.map { SelectedService(it.service.name) } ?: emptyList(),
                    appointment?.selection?.predictions?.filter { it.isSelected }?.map { SelectedService(it.service.title) } ?: emptyList(),
                    appointment?.selection?.defaultServices?.filter { it.isSelected }?.map { SelectedService(it.service.title) } ?: emptyList()
                ).flatten(),
                yourMessage = appointment?.message,
                buttonText = buttonText
            )
        }
    }

    override fun onEvent(event: SummaryViewEvent) {
        when (event) {
            is SummaryViewEvent.OnSendRequestTapped -> {
                viewModelScope.launch {
                    // Set before the call, so the screen shows progress while the request runs;
                    // both outcomes reset it.
                    updateState { copy(isRequesting = true) }
                    // `mapCatching` rethrows an `Either.Left` error, so a use-case failure and a
                    // thrown exception both reach `onFailure`.
                    runCatching { scheduleAppointmentUseCase(ScheduleAppointmentUseCase.Params(checkNotNull(appointment))) }
                        .mapCatching { result -> if (result is Either.Left) throw result.error }
                        .onSuccess {
                            // Analytics is recorded only for a successful request, before the
                            // state changes.
                            trackAnalyticsUserSendBookRequest()
                            onSuccess()
                        }
                        .onFailure { onFailure() }
                }
            }
            // Only the error flag is cleared; the button text and icon are left as `onFailure` set
            // them.
            SummaryViewEvent.OnErrorDialogDismissed -> {
                updateState {
                    copy(
                        errorOccurred = false
                    )
                }
            }
        }
    }

    /**
     * Puts back the constructor's button text and removes the icon, so the user can try again.
     */
    private fun onFailure() {
        updateState {
            copy(
                errorOccurred = true,
                isRequesting = false,
                buttonText = buttonText,
                iconResource = null
            )
        }
    }

    // Replaces the button label with a checkmark, then moves on to the next step.
    private fun onSuccess() {
        updateState {
            copy(
                isRequesting = false,
                buttonText = "",
                iconResource = R.drawable.checkmark
            )
        }
        // The next-step callback runs in its own coroutine on `viewModelScope`, after the
        // checkmark state has been set.
        viewModelScope.launch { onFeatureStep(AppointmentStep.Confirmation) }
    }

    private fun trackAnalyticsUserSendBookRequest() {
        // `toAnalytics` pairs are appended after the fixed platform and sbo pairs. Without an
        // appointment, only those two pairs are sent.
        val appointmentAnalytics = appointment?.toAnalytics(false) ?: emptyList()
        Analytics.trackAction(
            "CAT-AppointmentBooking-UserSendBookRequest",
            *(arrayOf("platform" to "Android", "sbo" to "false") + appointmentAnalytics)
        )
    }
}
