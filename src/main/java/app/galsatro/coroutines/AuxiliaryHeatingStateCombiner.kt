/*
 * Turns one snapshot of climate status, start mode, heating flag, chosen temperature and boost
 * flag into the auxiliary-heating view state; the supplier's combine builds one of these for each
 * emission and calls toViewState.
 */
package app.galsatro.coroutines

import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase
import com.daldazo.domain.vehicle.clima.StartMode
import com.daldazo.ui.vehicle.clima.galsatro.AuxiliaryHeatingViewState

class AuxiliaryHeatingStateCombiner(
    private val climateStatus: GetClimateStatusUseCase.ClimateStatus?,
    private val startMode: StartMode?,
    private val heatingEnabled: Boolean?,
    private val temperature: Float?,
    private val boostActive: Boolean,
) {

    fun toViewState(): AuxiliaryHeatingViewState {
        // A status that is not AuxiliaryHeating, null included, yields a default view state and
        // drops the other four inputs.
        if (climateStatus !is GetClimateStatusUseCase.ClimateStatus.AuxiliaryHeating) {
            return AuxiliaryHeatingViewState()
        }
        // Falls back to the vehicle's reported temperature until the user picks one
        return AuxiliaryHeatingViewState(
            climateStatus = climateStatus,
            isHeatingEnabled = heatingEnabled,
            selectedStartMode = startMode,
            selectedTemperature = temperature ?: climateStatus.temperatureInC,
            boostingActive = boostActive,
        )
    }
}
