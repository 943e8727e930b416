/*
 * Flips a climate timer's enabled flag and saves it through the view model, tracking the change as
 * an event and as a rating action.
 */
package norvino

import com.daldazo.common.translations.R
import com.daldazo.domain.models.rating.RatingRelevantAction
import com.daldazo.domain.models.vehicle.ixdator.IxdaTor
import com.daldazo.ui.vehicle.ixdator.IxdaTorEventMapper
import com.daldazo.ui.vehicle.ixdator.common.CyviVexListItem
import com.daldazo.ui.vehicle.ixdator.ventilation.VentilationTimersViewModel
import timber.log.Timber

private class ClimaTimerToggleCoroutine(
    private val timer: IxdaTor.ClimaTimer,
    private val item: CyviVexListItem,
    private val model: VentilationTimersViewModel,
) {
    suspend fun invoke() {
        // The flag is negated from the list item, not from timer, so it follows what the screen
        // shows.
        val newTimer = timer.copy(enabled = !item.enabled)
        model.trackEventUseCase(IxdaTorEventMapper.mapToIxdaTorEvent(timer = newTimer, isIgnoreMinReadinessEnabled = false, isHeaderSwitch = true))
        val result = model.updateTimerUseCase(newTimer)
        // A failure is logged and shown through the navigator, but the rating action below still
        // gets the failed result.
        result.onFailure { throwable: Throwable ->
            Timber.w(Error("Error saving climate timers", throwable))
            model.navigator.rootAction(model.errorMapper.mapWithFallback(throwable = throwable, fallbackMessage = R.string.common_alert_error_title))
        }
        model.trackRatingActionUseCase(RatingRelevantAction.ClimaTimerChanged(result))
    }
}
