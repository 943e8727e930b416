/*
 * Holds the state of a multi-step solar installation onboarding and turns UI events into state
 * changes and one-off navigation events. The screen reports the shown route through
 * onRouteChanged, which sets currentStep, and forward moves pick the next
 * OnboardingNavigationRoute by ordinal. Moving onto the last route first posts the installation
 * through postSolarSystemUseCase and navigates only on success. A failure is stored as an
 * ErrorUiState, which OnCloseError clears and OnRetry resubmits.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.kitten.fenlerex.models.Location
import veltenor.charging.evrovex.kitten.fenlerex.models.onboarding.PVInstallationRequest
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class SolarSystemOnboardingViewModel(
    chargingLocation: Location,
    solarSystemOnboardingUiState: SolarSystemOnboardingUiState = SolarSystemOnboardingUiState(
        pvInstallation = SolarSystemOnboardingUiState.TempPVInstallation(chargingLocation)
    ),
    private val postSolarSystemUseCase: suspend (PVInstallationRequest) -> Result<Unit>
) : ViewModel() {

    private companion object {
        /**
         * Sets isLoading. Starting a submission clears any stored error; ending one keeps it.
         */
        private fun setSubmitting(
            subjectFlow: MutableStateFlow<SolarSystemOnboardingUiState>,
            isSubmitting: Boolean
        ) {
            // update applies the lambda atomically, so isLoading and the kept error both come from
            // the same state snapshot.
            subjectFlow.update { currentState ->
                currentState.copy(
                    pvInstallationSubmissionState = currentState.pvInstallationSubmissionState
                        .copy(
                            isLoading = isSubmitting,
                            error = if (isSubmitting) null else currentState.pvInstallationSubmissionState.error
                        )
                )
            }
        }
    }

    /**
     * By default the installation starts bound to chargingLocation, with its other fields at their
     * defaults.
     */
    private val mutableUiState: MutableStateFlow<SolarSystemOnboardingUiState> =
        MutableStateFlow(solarSystemOnboardingUiState)
    internal val uiState: StateFlow<SolarSystemOnboardingUiState> = mutableUiState.asStateFlow()

    /**
     * With no replay and no buffer, emit suspends until every current collector has taken the
     * event, and an event emitted while nothing collects is lost.
     */
    private val mutableNavigationEvents: MutableSharedFlow<SolarSystemOnboardingNavigationEvent> =
        MutableSharedFlow<SolarSystemOnboardingNavigationEvent>()
    val navigationEvents: SharedFlow<SolarSystemOnboardingNavigationEvent> =
        mutableNavigationEvents.asSharedFlow()

    /**
     * The next route is entries[currentStep + 1]: from step 1 it emits entries[2]. On the last
     * step getOrNull returns null, so nothing is emitted.
     */
    private suspend fun emitNavigationForwardEvent() {
        val currentStep = mutableUiState.value.currentStep
        val nextStep = currentStep + 1
        OnboardingNavigationRoute.entries.getOrNull(nextStep)?.let { navRoute ->
            mutableNavigationEvents.emit(SolarSystemOnboardingNavigationEvent.To(navRoute = navRoute))
        }
    }

    /**
     * Each event runs in its own coroutine on viewModelScope, so a suspended submission does not
     * block later events such as field edits.
     */
    fun onUiEvent(event: SolarSystemOnboardingUiEvent) {
        viewModelScope.launch {
            when (event) {
                SolarSystemOnboardingUiEvent.OnBackClicked -> {
                    // Only the three navigation events go through canNavigate; field edits,
                    // OnCloseError and OnRetry skip it.
                    if (NavigationDebounceManager.canNavigate()) {
                        // On the first route (ordinal 0), Back emits nothing.
                        if (mutableUiState.value.currentStep != 0) {
                            mutableNavigationEvents.emit(SolarSystemOnboardingNavigationEvent.Back)
                        }
                    }
                }

                SolarSystemOnboardingUiEvent.OnQuitClicked -> {
                    if (NavigationDebounceManager.canNavigate()) {
                        // Quitting takes two clicks: the first shows the confirmation bottom
                        // sheet, and a click while it is shown emits QuitOnboardingFlow.
                        // hideBottomSheet resets this.
                        if (mutableUiState.value.showBottomSheet) {
                            mutableNavigationEvents.emit(SolarSystemOnboardingNavigationEvent.QuitOnboardingFlow)
                        } else {
                            mutableUiState.update { currentState ->
                                currentState.copy(showBottomSheet = true)
                            }
                        }
                    }
                }

                SolarSystemOnboardingUiEvent.OnNextClicked -> {
                    if (NavigationDebounceManager.canNavigate()) {
                        val currentStep = mutableUiState.value.currentStep
                        val nextStep = currentStep + 1
                        // With five routes, lastStep is 4: from step 3 nextStep is 4, so the
                        // installation is submitted; from step 2 the view model just moves
                        // forward.
                        val lastStep = OnboardingNavigationRoute.entries.size - 1
                        // Moving onto the last route requires submitting the installation first
                        if (nextStep == lastStep) {
                            submitInstallation()
                        } else {
                            emitNavigationForwardEvent()
                        }
                    }
                }

                is SolarSystemOnboardingUiEvent.OnAzimuthChanged -> {
                    val azimuth = event.azimuth
                    // Each field edit copies only its own field into pvInstallation and keeps the
                    // rest of the draft and state.
                    mutableUiState.update { currentState ->
                        val newPvInstallation = with(currentState.pvInstallation) {
                            copy(azimuth = azimuth)
                        }
                        currentState.copy(pvInstallation = newPvInstallation)
                    }
                }

                is SolarSystemOnboardingUiEvent.OnCapacityChanged -> {
                    val capacity = event.capacity
                    mutableUiState.update { currentState ->
                        val newPvInstallation = with(currentState.pvInstallation) {
                            copy(capacityKwp = capacity)
                        }
                        currentState.copy(pvInstallation = newPvInstallation)
                    }
                }

                is SolarSystemOnboardingUiEvent.OnAngleChanged -> {
                    val angle = event.angle
                    mutableUiState.update { currentState ->
                        val newPvInstallation = with(currentState.pvInstallation) {
                            copy(tilt = angle)
                        }
                        currentState.copy(pvInstallation = newPvInstallation)
                    }
                }

                // This replaces the whole submission state with a fresh default, so the error and
                // the loading flag are reset together.
                SolarSystemOnboardingUiEvent.OnCloseError -> {
                    mutableUiState.update { currentState ->
                        currentState.copy(
                            pvInstallationSubmissionState = SolarSystemOnboardingUiState.PvInstallationSubmissionState()
                        )
                    }
                }

                // Retry resubmits the current draft directly, without the debounce check or a step
                // check.
                SolarSystemOnboardingUiEvent.OnRetry -> submitInstallation()
            }
        }
    }

    /**
     * The request is built from the draft before loading starts, so edits made during the call are
     * not part of it.
     */
    private suspend fun submitInstallation() {
        val pvInstallationRequest = mutableUiState.value.pvInstallation.toPVInstallationRequest()
        setSubmitting(mutableUiState, isSubmitting = true)
        postSolarSystemUseCase(pvInstallationRequest).run {
            // On success, navigation is emitted before loading is cleared. Because emit suspends
            // until collectors take the event, isLoading stays true until then.
            if (isSuccess) {
                emitNavigationForwardEvent()
                setSubmitting(mutableUiState, isSubmitting = false)
            }
            // On failure, the error is stored first. The later setSubmitting(false) keeps it,
            // since only starting a submission clears the error.
            exceptionOrNull()?.let { throwable ->
                mutableUiState.update { currentState ->
                    currentState.copy(
                        pvInstallationSubmissionState = currentState.pvInstallationSubmissionState
                            .copy(
                                error = ErrorUiState.from(throwable),
                            )
                    )
                }
                setSubmitting(mutableUiState, isSubmitting = false)
            }
        }
    }

    /**
     * currentStep mirrors the route's ordinal. The stepper is hidden only on INFORMATION_SCREEN,
     * and the close button only on ONBOARDING_FINISHED_SCREEN.
     */
    internal fun onRouteChanged(route: OnboardingNavigationRoute) {
        mutableUiState.update { currentState ->
            currentState.copy(
                currentStep = route.ordinal,
                stepperVisible = route != OnboardingNavigationRoute.INFORMATION_SCREEN,
                closeOnboardingButtonVisible = route != OnboardingNavigationRoute.ONBOARDING_FINISHED_SCREEN
            )
        }
    }

    /**
     * Clearing the flag means the next Quit click shows the sheet again instead of quitting.
     */
    fun hideBottomSheet() {
        mutableUiState.update {
            it.copy(showBottomSheet = false)
        }
    }
}
