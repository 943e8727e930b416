/*
 * Gathers everything the appointment booking module needs into one state flow. Once the selected
 * vehicle arrives, it fills in the VIN, strings, HTTP client, a base URL that ends in a slash, the
 * device language tag, the module version and the generation. The screen reports each module step
 * through onFeatureStep. The view model keeps that step so that a back press on the first step
 * leaves the feature through the navigator, and on any other step pops the NavController it is
 * given. Reaching SUCCESS returns true under APPOINTMENT_CONFIRMED, and title changes are copied
 * into the state.
 */
package com.daldazo.cat.acf.appointment.booking.ui.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.daldazo.cat.acf.appointment.booking.ui.mapper.AppointmentMapper
import com.daldazo.domain.models.vehicle.DevicePlatformMapper
import com.daldazo.domain.models.vehicle.ModGeneration
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.service.http.di.EndpointProvider
import io.ktor.client.HttpClient
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import technology.veltenor.appointmentbooking.base.api.AppointmentStep
import technology.veltenor.appointmentbooking.base.api.ModuleVersion

class AppointmentBookingViewModel(
    args: AppointmentBookingFragmentArgs,
    private val httpClient: HttpClient,
    private val endpointProvider: EndpointProvider,
    private val devicePlatformMapper: DevicePlatformMapper,
    private val selectedVehicleRepository: SelectedVehicleRepository,
    private val getAppointmentBookingToggleSBOUseCase: () -> Boolean,
    private val getAppointmentBookingToggleDateAndTimeUseCase: () -> Boolean,
    private val appointmentMapper: AppointmentMapper,
    private val getCurrentDeviceLocale: () -> Locale
) : ViewModel(),
    NavigatorOwner {

    /**
     * Used to leave the feature: a plain back on NEW_REQUEST, or a back with a result on SUCCESS.
     */
    override val navigator: Navigator = Navigator.create()

    private val mutableViewState: MutableStateFlow<AppointmentBookingViewState> = MutableStateFlow(
        value = AppointmentBookingViewState()
    )

    /**
     * Starts at NEW_REQUEST, so a back press before the module reports any step leaves the
     * feature.
     */
    private var currentStep: AppointmentStep = AppointmentStep.NEW_REQUEST

    val viewState: StateFlow<AppointmentBookingViewState>
        get() = mutableViewState

    /**
     * The vehicle is loaded asynchronously, so the view state stays at its defaults, with isValid
     * false, until this coroutine finishes. The VIN is the selected vehicle's; whether SBO is
     * supported comes from the navigation args.
     */
    init {
        viewModelScope.launch {
            // filterNotNull makes the coroutine wait until a vehicle is selected, and first takes
            // only that one, so later vehicle changes never reach the state.
            val vehicle = selectedVehicleRepository.vehicleFlow.filterNotNull().first()
            updateViewState(
                vin = vehicle.vin,
                isSboSupported = args.isSboEnabled,
                modGeneration = devicePlatformMapper.mapToModGeneration(vehicle.devicePlatform)
            )
        }
    }

    private fun updateViewState(vin: String, isSboSupported: Boolean, modGeneration: ModGeneration) {
        // update copies from the latest state, and title is not set here, so a title already set
        // by onTitleChanged is kept.
        mutableViewState.update { currentState ->
            // The booking module expects the base URL to end with a slash
            val bffBaseUrl = endpointProvider.bffBaseUrl.let { url ->
                if (url.endsWith("/")) url else "$url/"
            }
            currentState.copy(
                vin = vin,
                appointmentBookingStrings = appointmentMapper.mapAppointmentStrings(),
                httpClient = httpClient,
                bffBaseUrl = bffBaseUrl,
                languageTag = getCurrentDeviceLocale().toLanguageTag(),
                moduleVersion = when {
                    // The SBO toggle is read only when the args allow SBO. For example, with SBO
                    // allowed, the SBO toggle off and the date-and-time toggle on, the result is
                    // MSL_1_5. With both toggles off it is MSL.
                    isSboSupported && getAppointmentBookingToggleSBOUseCase() -> ModuleVersion.SBO
                    getAppointmentBookingToggleDateAndTimeUseCase() -> ModuleVersion.MSL_1_5
                    else -> ModuleVersion.MSL
                },
                modGeneration = modGeneration
            )
        }
    }

    fun onBackPressed(navController: NavController) {
        when (currentStep) {
            AppointmentStep.NEW_REQUEST -> {
                navigator.back()
            }

            else -> {
                // For any step after NEW_REQUEST, back pops the given controller instead of
                // leaving the feature.
                navController.popBackStack()
            }
        }
    }

    /**
     * Records each step for onBackPressed.
     */
    fun onFeatureStep(step: AppointmentStep) {
        currentStep = step
        if (step == AppointmentStep.SUCCESS) {
            // SUCCESS is the only step that closes the feature here.
            navigator.backWithResult(APPOINTMENT_CONFIRMED, true)
        }
    }

    fun onTitleChanged(title: String) {
        mutableViewState.update { currentState -> currentState.copy(title = title) }
    }
}
