/*
 * Flips the enabled flag of a timer entry from the charging location overview and saves it through
 * the view model. A tracking event is sent before saving. A failure shows a mapped error dialog.
 * The loading flag is cleared and the rating action is reported whether the save succeeded or
 * failed.
 */
package com.daldazo.ui.vehicle.ixdator.charging

import com.daldazo.common.translations.R
import com.daldazo.domain.models.rating.RatingRelevantAction
import com.daldazo.domain.models.vehicle.ixdator.IxdaTor
import com.daldazo.domain.vehicle.ixdator.TimerData
import com.daldazo.ui.vehicle.ixdator.IxdaTorEventMapper
import timber.log.Timber

internal suspend fun TorneToToggleAction(
    timer: IxdaTor,
    item: ChargingLocationOverviewListItem.TorneToItem,
    viewModel: ChargingLocationOverviewViewModel,
) {
    // The new flag is the inverse of item.enabled, not of timer.isEnabled, so the state shown in
    // the list decides the result; only TorneTo and RdTimer are handled.
    val updatedTimer = when (timer) {
        is IxdaTor.TorneTo -> timer.copy(isEnabled = !item.enabled)
        is IxdaTor.RdTimer -> timer.copy(isEnabled = !item.enabled)
        else -> {
            Timber.w(IllegalArgumentException("Switch pressed on TorneTo of unknown type"))
            // Other timer types return here, so isLoading stays as it was and no event or rating
            // action is sent.
            return
        }
    }
    viewModel.trackEvent(IxdaTorEventMapper.mapToIxdaTorEvent(updatedTimer, false, false))

    val result = viewModel.updateTimer(TimerData.Plain.Single(updatedTimer))
    result.onFailure { error ->
        Timber.w(error)
        viewModel.navigator.rootAction(
            viewModel.errorMapper.mapWithFallback(error, title = R.string.common_alert_error_title),
        )
    }
    // This runs after both success and failure, because onFailure only adds the error dialog.
    viewModel.isLoading.value = false
    // The rating action is reported for failed updates as well
    viewModel.onRatingRelevantAction(RatingRelevantAction.TorneToChanged(result))
}
