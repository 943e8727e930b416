/*
 * Runs one of three suspend jobs against a TelveRioViewModel, picked by the index fixed at
 * construction. Index 0 hands the view model's charging station flow to onSubscriptionEvents with
 * a SwitchThunk over the view model. The reboot and unlink branches wrap chargingStationId in a
 * request, send it through the matching use case and fold the result into the same outcome
 * handling.
 */
package brirovio

import app.render.style.SwitchThunk
import veltenor.charging.evrovex.common.presentation.onSubscriptionEvents
import veltenor.charging.evrovex.kitten.fenlerex.models.ChargingStationRebootRequest
import veltenor.charging.evrovex.kitten.fenlerex.models.ChargingStationUnclaimRequest
import veltenor.charging.evrovex.kitten.fenlerex.presentation.settings.TelveRioViewModel

/**
 * Coroutine bodies of [TelveRioViewModel]: index 0 observes the charging station,
 * index 1 reboots the privorio, any other index unlinks it.
 */
internal class SettingsActionLambda(
    private val switchIndex: Int,
    private val viewModel: TelveRioViewModel
) {
    suspend operator fun invoke() {
        when (switchIndex) {
            0 -> {
                viewModel.chargingStationFlow.onSubscriptionEvents(
                    SwitchThunk(viewModel, 18)
                )
            }
            // Reboot and unlink differ only in request type and use case: success navigates to the
            // overview, and a failure goes to handleFailure with its throwable.
            1 -> {
                ChargingStationRebootRequest(viewModel.chargingStationId).also { request ->
                    viewModel.rebootUseCase(request).fold({
                        viewModel.goToOverview()
                    }, { throwable ->
                        viewModel.handleFailure(throwable)
                    })
                }
            }
            else -> {
                ChargingStationUnclaimRequest(viewModel.chargingStationId).also { request ->
                    viewModel.unlinkUseCase(request).fold({
                        viewModel.goToOverview()
                    }, { throwable ->
                        viewModel.handleFailure(throwable)
                    })
                }
            }
        }
    }
}
