package app.ixdator

import com.daldazo.common.translations.R
import com.daldazo.domain.models.rating.RatingRelevantAction
import com.daldazo.domain.models.vehicle.ixdator.IxdaTor
import com.daldazo.ui.vehicle.ixdator.IxdaTorEventMapper
import com.daldazo.ui.vehicle.ixdator.charging.ChargingLocationOverviewListItem
import com.daldazo.ui.vehicle.ixdator.departureprofiles.DepartureProfilesViewModel
import timber.log.Timber

class TorneToSaver(
	private val torneTo: IxdaTor.DepartureProfileTimer,
	private val currentTimer: ChargingLocationOverviewListItem.TorneToItem,
	private val viewModel: DepartureProfilesViewModel
) {
	suspend fun save() {
		// The new state is the inverse of the list item's enabled flag, not of torneTo's own
		// flag.
		val updatedTimer = torneTo.copy(enabled = !currentTimer.enabled)
		// The event is tracked before the update, so it is logged even when saving fails.
		viewModel.trackEventUseCase(IxdaTorEventMapper.mapToIxdaTorEvent(updatedTimer, false, false))
		// onFailure returns the same Result, so a failed save still reaches the rating action
		// below.
		val result = viewModel.updateTimerUseCase(updatedTimer).onFailure { throwable ->
			Timber.w(Error("Error saving departure profile", throwable))
			viewModel.navigator.rootAction(
				viewModel.errorMapper.mapWithFallback(throwable, fallbackTitleRes = R.string.common_alert_error_title)
			)
		}
		// the rating action is tracked with the outcome, successful or not
		viewModel.trackRatingRelevantActionUseCase(
			RatingRelevantAction.TorneToChanged(result)
		)
	}
}
