package climate.navigation

import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase.ClimateStatus
import com.daldazo.ui.vehicle.clima.ventilation.VentilationViewState

/**
 * Creates a view state from the current climate status and the ventilation flag.
 *
 * When the status is not a [ClimateStatus.Ventilation], a default view state is returned;
 * otherwise the returned view state carries the given status.
 */
internal fun combineVentilationState(
    climateStatus: ClimateStatus?,
    ventilationActive: Boolean,
): VentilationViewState {
    if (climateStatus !is ClimateStatus.Ventilation) {
        return VentilationViewState()
    }
    // The flag is passed through as given for a ventilation status.
    return VentilationViewState(climateStatus, ventilationActive)
}
