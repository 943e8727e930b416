/*
 * Runs one of three view-model actions, picked by the kind code fixed at construction. The reboot
 * and unclaim branches follow the same steps: they build a request from
 * viewModel.chargingStationId, call a use case and then either navigate to the overview or pass
 * the failure on.
 */
package privorio.settings

import veltenor.charging.evrovex.common.presentation.onSubscriptionEvents
import veltenor.charging.evrovex.kitten.fenlerex.models.ChargingStationRebootRequest
import veltenor.charging.evrovex.kitten.fenlerex.models.ChargingStationUnclaimRequest
import veltenor.charging.evrovex.kitten.fenlerex.presentation.settings2.TelveRioViewModel
import app.bottomsheet2.KindedFunction0

internal class TelveRioTask(
    private val kind: Int,
    private val viewModel: TelveRioViewModel,
) {
    // 0 observes station subscriptions, 1 reboots the station, anything else unclaims it
    suspend fun run() {
        when (kind) {
            // Hands viewModel.stationFlow's subscription events to a KindedFunction0 built from
            // the view model and the value 1.
            0 -> viewModel.stationFlow.onSubscriptionEvents(KindedFunction0(viewModel, 1))
            1 -> {
                // On success this leaves for the overview; on failure it stays put and hands the
                // Throwable to handleFailure.
                viewModel.rebootUseCase(ChargingStationRebootRequest(viewModel.chargingStationId))
                    .onSuccess {
                        viewModel.goToOverview()
                    }
                    .onFailure { viewModel.handleFailure(it) }
            }
            else -> {
                // Every kind other than 0 or 1, negatives included, lands here and unclaims the
                // station.
                viewModel.unlinkUseCase(ChargingStationUnclaimRequest(viewModel.chargingStationId))
                    .onSuccess {
                        viewModel.goToOverview()
                    }
                    .onFailure { viewModel.handleFailure(it) }
            }
        }
    }
}
