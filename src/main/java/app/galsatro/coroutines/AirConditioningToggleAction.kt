/*
 * Announces that a request was sent, records a successful auxiliary heating start as a
 * rating-relevant action, and then sends an air conditioning toggle analytics event, in that
 * order.
 */
package app.galsatro.coroutines

import com.daldazo.domain.models.rating.RatingRelevantAction
import com.daldazo.ui.vehicle.clima.ClimaEventMapper
import com.daldazo.ui.vehicle.clima.galsatro.AuxiliaryHeatingViewModel

internal class AirConditioningToggleAction(private val viewModel: AuxiliaryHeatingViewModel) {
	suspend operator fun invoke() {
		viewModel.onRequestSent.emit(Unit)
		viewModel.onRatingRelevantAction(RatingRelevantAction.AuxiliaryHeatingStart(response = Result.success(Unit)))
		viewModel.sendAnalytics(
			eventType = ClimaEventMapper.ClimatisationEventType.SwitchAirConditioningToggle,
		)
	}
}
