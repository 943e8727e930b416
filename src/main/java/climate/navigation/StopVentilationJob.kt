/*
 * Sends the stop request and reports its outcome: success emits onRequestSent, rates it and sends
 * analytics, while failure logs a warning, rates the error and passes the mapped error to the
 * navigator.
 */
package climate.navigation

import com.daldazo.domain.models.rating.RatingRelevantAction
import com.daldazo.ui.vehicle.clima.ventilation.VentilationViewModel
import kotlinx.coroutines.flow.first
import timber.log.Timber

internal suspend fun VentilationViewModel.stopVentilationJob() {
    // Reads only the current flag value, once, before the request is sent.
    if (ventilationActiveFlow().first()) {
        pendingEvent.post(Unit)
    }

    stopRequest().fold(
        onSuccess = {
            onRequestSent.emit(Unit)
            ratingAction(RatingRelevantAction.VentilationStop(Result.success(Unit)))
            sendAnalytics()
        },
        onFailure = { error ->
            Timber.w(Error("Stopping ventilation failed", error))
            ratingAction(RatingRelevantAction.VentilationStop(Result.failure(error)))
            navigator.rootAction(errorMapper.mapWithFallback(error))
        }
    )
}
