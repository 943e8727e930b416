/*
 * Sends the start request and reports its outcome: success emits onRequestSent, rates it and sends
 * analytics, while failure logs a warning, rates the error and passes the mapped error to the
 * navigator.
 */
package climate.navigation

import com.daldazo.domain.models.rating.RatingRelevantAction
import com.daldazo.ui.vehicle.clima.ventilation.VentilationViewModel
import kotlinx.coroutines.flow.first
import timber.log.Timber

internal suspend fun VentilationViewModel.startVentilationJob() {
    // Reads only the current flag value, once, before the request is sent.
    if (ventilationActiveFlow().first()) {
        pendingEvent.post(Unit)
    }

    startRequest().fold(
        onSuccess = {
            onRequestSent.emit(Unit)
            ratingAction(RatingRelevantAction.VentilationStart(Result.success(Unit)))
            sendAnalytics()
        },
        onFailure = { error ->
            Timber.w(Error("Starting ventilation failed", error))
            ratingAction(RatingRelevantAction.VentilationStart(Result.failure(error)))
            navigator.rootAction(errorMapper.mapWithFallback(error))
        }
    )
}
