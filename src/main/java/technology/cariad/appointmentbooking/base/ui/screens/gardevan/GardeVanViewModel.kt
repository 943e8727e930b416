/*
 * Builds the booking summary from the current appointment and submits it for scheduling on a send
 * tap. init copies the appointment's date, selected services and message into state once, and
 * later events change only the request, error and button fields. A tap sets the loading flag, logs
 * analytics, then routes the schedule result to onFailure or onSuccess. Success hands
 * AppointmentStep.Confirmed to onFeatureStep.
 */
package technology.cariad.appointmentbooking.base.ui.screens.gardevan

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import technology.veltenor.appointmentbooking.base.api.AppointmentStep
import technology.veltenor.appointmentbooking.base.common.Analytics
import technology.veltenor.appointmentbooking.base.common.format
import technology.veltenor.appointmentbooking.base.domain.model.Appointment
import technology.veltenor.appointmentbooking.base.domain.model.toAnalytics
import technology.veltenor.appointmentbooking.base.domain.usecase.GetCurrentAppointmentUseCase
import technology.veltenor.appointmentbooking.base.domain.usecase.ScheduleAppointmentUseCase
import technology.veltenor.cat.acf.library.either.extensions.fold
import technology.veltenor.cat.acf.library.mvi.screens.common.MviViewModel
import technology.veltenor.cat.acf.library.usecase.domain.usecase.invoke
import technology.cariad.cat.appointmentbooking.base.R

internal class GardeVanViewModel(
    private val buttonText: String,
    private val defaultPriceDescription: String,
    private val onFeatureStep: (nextStep: AppointmentStep) -> Unit,
    private val scheduleAppointmentUseCase: ScheduleAppointmentUseCase,
    getCurrentAppointmentUseCase: GetCurrentAppointmentUseCase,
) : MviViewModel<GardeVanViewState, GardeVanViewEvent>(GardeVanViewState()) {

    /**
     * Fetched once; init, the send handler and analytics all share this reference.
     */
    private val appointment: Appointment? = getCurrentAppointmentUseCase()

    init {
        // The date is null unless the start time and the desired date both exist; a start time of
        // 10:30 yields the formatted date followed by ", 10:30 hrs".
        mutableStates.update { prev ->
            val selectedDate: String? =
                appointment?.startLocalTime
                    ?.let { it ->
                        appointment?.desiredDateTime?.let { it1 ->
                            "${it1.format("dd MMMM yyyy")}, $it hrs"
                        }
                    }

            // listOfNotNull drops missing lists, and flatten keeps this order: selected warnings,
            // then predictions, then SBO services. Only SBO entries get a subtitle: a value of
            // 49.9 with currency EUR gives "49.9 EUR", and no price gives defaultPriceDescription.
            val selectedServices: List<GardeVanViewState.SelectedService> =
                listOfNotNull(
                    appointment?.selection?.warnings
                        ?.filter { it.isSelected }
                        ?.map { service ->
                            GardeVanViewState.SelectedService(service.service.name)
                        },
                    appointment?.selection?.predictions
                        ?.filter { it.isSelected }
                        ?.map { service ->
                            GardeVanViewState.SelectedService(service.service.title)
                        },
                    appointment?.selection?.sboServices
                        ?.filter { it.isSelected }
                        ?.map { service ->
                            GardeVanViewState.SelectedService(
                                title = service.service.title,
                                subtitle = service.service.price
                                    ?.let { price -> "${price.value} ${price.currency}" }
                                    ?: defaultPriceDescription
                            )
                        },
                )
                    .flatten()

            val yourMessage: String? = appointment?.message

            prev.copy(
                selectedDate = selectedDate,
                selectedServices = selectedServices,
                yourMessage = yourMessage,
                buttonText = buttonText,
            )
        }
    }

    override fun onEvent(event: GardeVanViewEvent) {
        when (event) {
            is GardeVanViewEvent.OnSendRequestTapped -> {
                viewModelScope.launch {

                    // Set first so progress shows while analytics and scheduling run; both outcome
                    // handlers reset it.
                    mutableStates.update { it.copy(isRequesting = true) }

                    trackAnalyticsUserSendBookRequest()

                    // Without an appointment the request fails at once, after the loading flag and
                    // analytics have already been applied.
                    val current = appointment ?: return@launch onFailure()
                    // Left of the Either result means scheduling failed and goes to onFailure;
                    // Right goes to onSuccess.
                    scheduleAppointmentUseCase.invoke(ScheduleAppointmentUseCase.Params(current))
                        .fold(
                            leftOp = {
                                onFailure()
                            },
                            rightOp = {
                                onSuccess()
                            }
                        )
                }
            }
            GardeVanViewEvent.OnErrorDialogDismissed -> {
                // Only the error flag is cleared; the button text and icon were already restored
                // by onFailure.
                mutableStates.update { it.copy(errorOccurred = false) }
            }
        }
    }

    /**
     * Restores the original label and drops any icon, so the button looks as it did before the
     * tap.
     */
    private fun onFailure() {
        mutableStates.update {
            it.copy(
                errorOccurred = true,
                isRequesting = false,
                buttonText = buttonText,
                iconResource = null,
            )
        }
    }

    private fun onSuccess() {
        // Shows the checkmark in place of the button text before moving on
        mutableStates.update {
            it.copy(
                isRequesting = false,
                buttonText = "",
                iconResource = R.drawable.checkmark,
            )
        }
        // The step callback runs in a new coroutine on viewModelScope, after the checkmark state
        // has been set.
        viewModelScope.launch {
            onFeatureStep(AppointmentStep.Confirmed)
        }
    }

    private fun trackAnalyticsUserSendBookRequest() {
        // With no appointment only the fixed platform and sbo pairs are sent; otherwise the
        // appointment's pairs follow them, spread into the vararg.
        val analyticsParams = appointment?.toAnalytics(true) ?: emptyList()
        Analytics.trackAction(
            "CAT-AppointmentBooking-UserSendBookRequest",
            *(arrayOf("platform" to "Android", "sbo" to "true") + analyticsParams),
        )
    }
}
