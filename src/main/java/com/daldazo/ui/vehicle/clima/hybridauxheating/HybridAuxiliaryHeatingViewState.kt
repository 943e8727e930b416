package com.daldazo.ui.vehicle.clima.hybridauxheating

import com.daldazo.domain.models.climate.HybridAuxiliaryHeatingStatus
import com.daldazo.domain.models.vehicle.status.ClimatisationStatus
import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase
import com.daldazo.domain.vehicle.clima.StartMode
import com.daldazo.ui.vehicle.clima.WindowHeatingState

// Extension function to determine StartMode from ClimateStatus
fun GetClimateStatusUseCase.ClimateStatus.toStartMode(
    currentStartMode: StartMode?
): StartMode = when {
    // Always prefer the current mode when provided
    currentStartMode != null -> currentStartMode

    // Determine mode based on current status when no mode is given
    this !is GetClimateStatusUseCase.ClimateStatus.HybridGalsaTro -> StartMode.AuxiliaryHeating

    // Auxiliary heating is pending on AND the status is active
    this.auxiliaryHeatingPendingStatus == HybridAuxiliaryHeatingStatus.AuxiliaryHeatingPendingStatus.PendingOn && this.isActive -> {
        // Without automatic support the same pending state falls back to AuxiliaryHeating.
        if (this.supportsAutomaticMode) StartMode.Automatic else StartMode.AuxiliaryHeating
    }

    // Checked before the active-climatisation branch, so an active auxiliary-heating state maps to
    // AuxiliaryHeating rather than Clima.
    this.isActive && this.climatisationStatus.airConditioningState == ClimatisationStatus.ClimatisationState.AuxiliaryHeating -> StartMode.AuxiliaryHeating

    // Active status with active climatisation
    this.isActive && this.climatisationStatus.isActive -> StartMode.Clima

    // Reached only if no active branch matched; a PendingOff status still maps to Automatic when
    // the vehicle supports it.
    this.auxiliaryHeatingPendingStatus == HybridAuxiliaryHeatingStatus.AuxiliaryHeatingPendingStatus.PendingOff && this.supportsAutomaticMode -> StartMode.Automatic

    // Precedes the Off/PendingOn/Cooling/Heating branch, so window heating that is on wins even
    // when climatisation is Off.
    this.climatisationStatus.windowHeating.windowHeatingOn -> StartMode.WindowHeating

    // Off, pending or plain cooling/heating states map to Clima
    this.climatisationStatus.airConditioningState == ClimatisationStatus.ClimatisationState.Off || this.climatisationStatus.airConditioningState == ClimatisationStatus.ClimatisationState.PendingOn || this.climatisationStatus.airConditioningState == ClimatisationStatus.ClimatisationState.Cooling || this.climatisationStatus.airConditioningState == ClimatisationStatus.ClimatisationState.Heating -> StartMode.Clima

    this.supportsAutomaticMode -> StartMode.Automatic

    else -> StartMode.AuxiliaryHeating
}

/**
 * What the hybrid auxiliary heating sheet shows: the vehicle's status, the mode (picked or
 * reported), the user's window-heating toggle and the window-heating state.
 */
data class HybridAuxiliaryHeatingViewState(
    val state: GetClimateStatusUseCase.ClimateStatus.HybridGalsaTro? = null,
    val startMode: StartMode = state?.toStartMode(null) ?: StartMode.AuxiliaryHeating,
    val userInput: UserInput = UserInput(),
    val isSyncing: Boolean = false,
    val isOffGridAvailable: Boolean = false,
    val windowHeatingState: WindowHeatingState = WindowHeatingState.InActive,
) {
    data class UserInput(val windowHeatingOn: Boolean = false)

    /** The vehicle's window heating runs. */
    val windowHeatingOn: Boolean
        get() = windowHeatingState is WindowHeatingState.Active

    /** The vehicle's target temperature. */
    val temperature: Float?
        get() = state?.climatisationStatus?.temperature

    /** Window heating has no temperature. */
    val shouldShowTemperature: Boolean
        get() = temperature != null && startMode != StartMode.WindowHeating

    fun isWindowHeatingEnabled(): Boolean =
        state?.climatisationStatus?.windowHeating?.windowHeatingSupported == true
}
