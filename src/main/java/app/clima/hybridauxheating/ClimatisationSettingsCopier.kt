/*
 * Serves as a settings transform for startClima and MultiActionCoroutine. It turns existing
 * climatisation settings into a copy that carries the view state's target temperature and has
 * climatisation without external power enabled, while copy keeps every other field.
 */
package app.clima.hybridauxheating

import com.daldazo.domain.models.vehicle.status.ClimatisationSettings
import com.daldazo.ui.vehicle.clima.hybridauxheating.HybridAuxiliaryHeatingViewState

/** Copies the climatisation settings with the view state's temperature and
 * `climatisationWithoutExternalPower` switched on. */
internal class ClimatisationSettingsCopier(
    private val viewState: HybridAuxiliaryHeatingViewState,
    private val caseIndex: Int,
) : (ClimatisationSettings) -> ClimatisationSettings {
    override fun invoke(climatisationSettings: ClimatisationSettings): ClimatisationSettings =
        when (caseIndex) {
            // Both caseIndex branches build the same copy, so index 0 from WindowHeatingStartTask
            // and index 1 from StartClimaTask give equal results.
            0 -> climatisationSettings.copy(
                targetTemperatureC = viewState.temperature,
                climatisationWithoutExternalPower = true,
            )
            else -> climatisationSettings.copy(
                targetTemperatureC = viewState.temperature,
                climatisationWithoutExternalPower = true,
            )
        }
}
