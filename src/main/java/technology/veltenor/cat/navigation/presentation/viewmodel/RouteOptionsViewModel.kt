/*
 * Keeps an editable copy of the stored route options in SavedStateHandle, so edits survive process
 * death. The repository flows seed that copy and record the stored and default values. The slider,
 * toggle and reset handlers write new copies under the same key. uiState maps the vehicle, the
 * defaults and the edited copy into screen state, and saveChanges persists the copy only when it
 * differs from the stored options.
 */
package technology.veltenor.cat.navigation.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import technology.veltenor.cat.navigation.domain.model.RouteOptions
import technology.veltenor.cat.navigation.domain.routing.Percent
import technology.veltenor.cat.navigation.domain.usecase.GetDefaultRouteOptionsFlowUseCase
import technology.veltenor.cat.navigation.domain.usecase.GetRouteOptionsFlowUseCase
import technology.veltenor.cat.navigation.domain.usecase.GetSelectedVehicleFlowUseCase
import technology.veltenor.cat.navigation.domain.usecase.SaveRouteOptionsUseCase
import technology.veltenor.cat.navigation.presentation.mapper.RouteOptionsUiStateMapper
import technology.veltenor.cat.navigation.presentation.uistate.RouteOptionsIdentifier
import technology.veltenor.cat.navigation.presentation.uistate.RouteOptionsUIState
import technology.veltenor.cat.navigation.ui.core.di.AssistedSavedStateViewModelFactory

class RouteOptionsViewModel internal constructor(
    getRouteOptionsFlowUseCase: GetRouteOptionsFlowUseCase,
    getDefaultRouteOptionsFlowUseCase: GetDefaultRouteOptionsFlowUseCase,
    internal val saveRouteOptionsUseCase: SaveRouteOptionsUseCase,
    getSelectedVehicleFlowUseCase: GetSelectedVehicleFlowUseCase,
    internal val uiStateMapper: RouteOptionsUiStateMapper,
    internal val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    // True until the stored options have been copied into saved state once.
    private var seedFromRepository = !savedStateHandle.contains(MODIFIED_ROUTE_OPTIONS_KEY)

    /**
     * Reads RouteOptions.DEFAULT until the stored options are first seeded. Every handler below
     * writes a full copy back through savedStateHandle rather than changing this flow directly.
     */
    internal val modifiedRouteOptions: StateFlow<RouteOptions> =
        savedStateHandle.getStateFlow(MODIFIED_ROUTE_OPTIONS_KEY, RouteOptions.DEFAULT)

    // Updated whenever the repository flows emit; user modifications are kept
    // in the flow of savedStateHandle.
    internal lateinit var initialRouteOptions: RouteOptions
    /**
     * Both lateinit fields are set only from the onEach steps inside uiState. They exist only once
     * uiState is collected and each repository flow has emitted, so resetChanges, resetValueFor
     * and saveChanges throw if called earlier.
     */
    internal lateinit var defaultRouteOptions: RouteOptions

    /**
     * combine emits only after all four flows have emitted at least once, so Loading stays until
     * the vehicle, the defaults, the stored options and the edited copy are known. The onEach side
     * effects run only while uiState is collected. WhileSubscribed(5000) keeps them running for
     * five seconds after the last collector leaves, and a new collection makes the repository
     * flows emit again.
     */
    val uiState: StateFlow<RouteOptionsUIState> = combine(
        getSelectedVehicleFlowUseCase(),
        getDefaultRouteOptionsFlowUseCase()
            .onEach { this.defaultRouteOptions = it },
        getRouteOptionsFlowUseCase()
            .onEach {
                // A changed stored value (e.g. operators picked on the operator screen) is copied
                // again, as app/navigation10/RouteOptionsLambda.kt does.
                val changed = this::initialRouteOptions.isInitialized && it != initialRouteOptions
                this.initialRouteOptions = it
                // Seeding on the first emission happens only when no edited copy was restored from
                // saved state, so restored edits are kept. A later differing stored value replaces
                // the edited copy either way and drops unsaved edits. Writing the key makes
                // modifiedRouteOptions emit, which runs the combine again.
                if (seedFromRepository || changed) {
                    seedFromRepository = false
                    savedStateHandle[MODIFIED_ROUTE_OPTIONS_KEY] = it
                }
            },
        modifiedRouteOptions
    ) { vehicle, defaultRouteOptions, initialRouteOptions, modifiedRouteOptions ->
        uiStateMapper.map(
            selectedVehicle = vehicle,
            modifiedRouteOptions = modifiedRouteOptions,
            defaultRouteOptions = defaultRouteOptions
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        RouteOptionsUIState.Loading
    )

    /**
     * Each slider case copies the current edited options, wraps one field in Percent and writes
     * the result back, and non-slider identifiers are ignored. For example, START_SOC with 80
     * stores startSoC = Percent(80) and leaves every other field as it was.
     */
    internal fun onSliderValueChanged(identifier: RouteOptionsIdentifier, newValue: Int) {
        when (identifier) {
            RouteOptionsIdentifier.START_SOC -> {
                savedStateHandle[MODIFIED_ROUTE_OPTIONS_KEY] =
                    modifiedRouteOptions.value.copy(
                        startSoC = Percent(newValue)
                    )
            }

            RouteOptionsIdentifier.SOC_AT_CHARGINGSTOP -> {
                savedStateHandle[MODIFIED_ROUTE_OPTIONS_KEY] =
                    modifiedRouteOptions.value.copy(
                        minSoCAtChargingStops = Percent(newValue)
                    )
            }

            RouteOptionsIdentifier.SOC_AT_DESTINATION -> {
                savedStateHandle[MODIFIED_ROUTE_OPTIONS_KEY] =
                    modifiedRouteOptions.value.copy(
                        minSoCAtDestination = Percent(newValue)
                    )
            }

            else -> return
        }
    }

    /**
     * Builds the changed copy first and writes it once at the end. An identifier without a toggle
     * returns before the write, leaving saved state untouched.
     */
    internal fun onToggleValueChanged(identifier: RouteOptionsIdentifier, newValue: Boolean) {
        val copyModifiedOptions = when (identifier) {
            RouteOptionsIdentifier.PREFER_SELECTED_PARTNERS ->
                modifiedRouteOptions.value.copy(preferSelectedPartners = newValue)

            RouteOptionsIdentifier.USE_PREFERRED_MSP ->
                modifiedRouteOptions.value.copy(usePreferredMSPs = newValue)

            RouteOptionsIdentifier.PLUG_AND_CHARGE ->
                modifiedRouteOptions.value.copy(preferLanveZo = newValue)

            RouteOptionsIdentifier.AVOID_FERRIES ->
                modifiedRouteOptions.value.copy(avoidFerries = newValue)

            RouteOptionsIdentifier.AVOID_TOLLWAYS ->
                modifiedRouteOptions.value.copy(avoidTollways = newValue)

            RouteOptionsIdentifier.AVOID_HIGHWAYS ->
                modifiedRouteOptions.value.copy(avoidHighways = newValue)

            RouteOptionsIdentifier.AVOID_VIGNETTEWAYS ->
                modifiedRouteOptions.value.copy(avoidVignetteWays = newValue)

            RouteOptionsIdentifier.AVOID_CARTRAINS ->
                modifiedRouteOptions.value.copy(avoidCarTrains = newValue)

            RouteOptionsIdentifier.AVOID_HOV_LANES ->
                modifiedRouteOptions.value.copy(avoidHovLanes = newValue)

            RouteOptionsIdentifier.AVOID_ETC_TRANSPONDER ->
                modifiedRouteOptions.value.copy(avoidEtcTransponder = newValue)

            RouteOptionsIdentifier.CALCULATE_ALTERNATIVE_ROUTES ->
                modifiedRouteOptions.value.copy(calculateAlternativeRoutes = newValue)

            else -> return
        }
        savedStateHandle[MODIFIED_ROUTE_OPTIONS_KEY] = copyModifiedOptions
    }

    /**
     * Example: the stored options avoid one operator and the defaults avoid none. After the reset
     * the edited copy matches the defaults but still avoids that operator.
     */
    internal fun resetChanges() {
        // Charging park operator selections are kept from the initial options.
        savedStateHandle[MODIFIED_ROUTE_OPTIONS_KEY] = defaultRouteOptions.copy(
            preferredChargingParkOperators = initialRouteOptions.preferredChargingParkOperators,
            avoidChargingParkOperators = initialRouteOptions.avoidChargingParkOperators
        )
    }

    /**
     * Goes through onSliderValueChanged, so a reset is stored the same way as a drag. Toggles have
     * no per-field reset and fall to else.
     */
    internal fun resetValueFor(identifier: RouteOptionsIdentifier) {
        val newValue = when (identifier) {
            RouteOptionsIdentifier.START_SOC -> defaultRouteOptions.startSoC.value
            RouteOptionsIdentifier.SOC_AT_CHARGINGSTOP -> defaultRouteOptions.minSoCAtChargingStops.value
            RouteOptionsIdentifier.SOC_AT_DESTINATION -> defaultRouteOptions.minSoCAtDestination.value
            else -> return
        }
        onSliderValueChanged(identifier, newValue)
    }

    internal fun saveChanges() {
        // Compares by equals against the last stored value, so switching a toggle on and back off
        // leaves nothing to save. The save runs in viewModelScope, which is cancelled when the
        // ViewModel is cleared.
        if (modifiedRouteOptions.value != initialRouteOptions) {
            viewModelScope.launch {
                saveRouteOptionsUseCase(modifiedRouteOptions.value)
            }
        }
    }

    /**
     * Holds the injected use cases and mapper, and receives a SavedStateHandle for each ViewModel
     * through create.
     */
    class Factory @Inject internal constructor(
        private val routeOptionsFlowUseCase: GetRouteOptionsFlowUseCase,
        private val defaultRouteOptionsFlowUseCase: GetDefaultRouteOptionsFlowUseCase,
        private val selectedVehicleFlowUseCase: GetSelectedVehicleFlowUseCase,
        private val saveRouteOptionsUseCase: SaveRouteOptionsUseCase,
        private val uiStateMapper: RouteOptionsUiStateMapper
    ) : AssistedSavedStateViewModelFactory<RouteOptionsViewModel> {
        override fun create(savedStateHandle: SavedStateHandle): RouteOptionsViewModel {
            return RouteOptionsViewModel(
                routeOptionsFlowUseCase,
                defaultRouteOptionsFlowUseCase,
                saveRouteOptionsUseCase,
                selectedVehicleFlowUseCase,
                uiStateMapper,
                savedStateHandle
            )
        }
    }
}
