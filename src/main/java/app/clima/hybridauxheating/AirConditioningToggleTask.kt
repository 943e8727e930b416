/*
 * Runs the follow-up after an air-conditioning toggle request. It signals the request, records a
 * successful auxiliary heating start for rating, and then logs a toggle event built from the
 * current view state.
 */
package app.clima.hybridauxheating

import com.daldazo.domain.models.rating.RatingRelevantAction
import com.daldazo.ui.vehicle.clima.ClimaEventMapper
import com.daldazo.ui.vehicle.clima.hybridauxheating.HybridAuxiliaryHeatingViewModel
import kotlinx.coroutines.flow.first

/** Signals the sent request, reports the auxiliary heating start and tracks the toggle event. */
internal class AirConditioningToggleTask(
    private val viewModel: HybridAuxiliaryHeatingViewModel,
) {
    suspend fun run() {
        viewModel.onRequestSent.emit(Unit)
        // The rating action is recorded as a success without reading any result of the request.
        viewModel.trackRatingAction(
            RatingRelevantAction.AuxiliaryHeatingStart(Result.success(Unit)),
        )
        val viewState = viewModel.viewState.first()
        // airConditioningOn is fixed to true, while heating activity is taken from windowHeatingOn
        // of the first view state emitted.
        viewModel.trackClimatisationEvent(
            eventType = ClimaEventMapper.ClimatisationEventType.SwitchAirConditioningToggle,
            airConditioningOn = true,
            isHeatingActive = viewState.windowHeatingOn,
        )
    }
}
