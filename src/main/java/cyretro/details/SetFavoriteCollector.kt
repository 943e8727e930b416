/*
 * Saves the selected CyreTro as the favourite partner for each vehicle the collector receives; on
 * success it updates the view state and sends an analytics event, and on failure it shows an error
 * dialog, while withScheduling decides whether success also switches scheduling on.
 */
package cyretro.details

import com.daldazo.common.translations.R
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.cyretro.SetFavoriteCyreTroFlowUseCase
import com.daldazo.domain.cyretro.analytics.CyreTroEvent
import com.daldazo.ui.cyretro.details.CyreTroDetailsViewModel
import com.daldazo.ui.cyretro.details.models.ActionButtonState
import com.daldazo.ui.cyretro.details.models.ServiceSchedulingItemState
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class SetFavoriteCollector constructor(
    private val viewModel: CyreTroDetailsViewModel,
    private val withScheduling: Boolean
) : FlowCollector<Vehicle?> {

    private suspend fun setFavoritePartner(vehicle: Vehicle?) {
        // Without a vehicle there is no VIN to save against, so the error is logged and shown and
        // the use case is never called.
        if (vehicle == null) {
            Timber.e(IllegalArgumentException("Couldn't get vehicle when setting service partner"))
            viewModel.showErrorDialog(R.string.cyretro_alert_error_text, true, null)
            return
        }

        val result = viewModel.setFavouriteCyreTroUseCase(
            SetFavoriteCyreTroFlowUseCase.Args(
                vin = vehicle.vin,
                cyreTroId = viewModel.selectedCyreTroId
            )
        )
        // The action button stops loading and shows Change; with withScheduling set, the
        // scheduling item becomes available and On, otherwise the current item is kept.
        result.onSuccess {
            viewModel.mutableViewState.value = viewModel.currentState.copy(
                isActionButtonLoading = false,
                actionButtonState = ActionButtonState.Change,
                serviceSchedulingItemState = if (withScheduling) ServiceSchedulingItemState(
                    available = true,
                    state = ServiceSchedulingItemState.ServiceSchedulingState.On
                ) else viewModel.currentState.serviceSchedulingItemState
            )

            // Editing an existing partner logs service_partner_changed, while a first choice logs
            // service_partner_added; no event is sent when cyreTro is null.
            val eventResourceName =
                if (viewModel.fragmentArgs.isChanging) "service_partner_changed" else "service_partner_added"
            viewModel.cyreTro?.let {
				viewModel.analytics(CyreTroEvent.create(eventResourceName, it))
            }
        }
        result.onFailure {
            // Unlike the null-vehicle case, the failure's throwable is passed to the dialog.
            viewModel.showErrorDialog(R.string.cyretro_alert_error_text, true, it)
        }
    }

    override suspend fun emit(value: Vehicle?) {
        setFavoritePartner(value)
    }
}
