package climate.navigation

import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase.ClimateStatus
import com.daldazo.ui.vehicle.clima.ventilation.VentilationViewState

/**
 * Creates a view state from the current climate status and the ventilation flag.
 *
 * When the status is not a [ClimateStatus.Ventilation], a default view state is built but not used;
 * the returned view state always carries the given status.
 */
internal fun combineVentilationState(
    climateStatus: ClimateStatus?,
    ventilationActive: Boolean,
): VentilationViewState {
    if (climateStatus !is ClimateStatus.Ventilation) {
        VentilationViewState()
    }
    // The flag is passed through as given for every status, including a null one.
    return VentilationViewState(climateStatus, ventilationActive)
}
