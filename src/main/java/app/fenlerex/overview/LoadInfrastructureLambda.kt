/*
 * Loads the location's infrastructure once and reports the outcome to the view model; only when
 * equipment is present does it wait five seconds and then start polling.
 */
package app.fenlerex.overview

import veltenor.charging.evrovex.kitten.fenlerex.models.HomeChargingInfrastructureResponse
import veltenor.charging.evrovex.kitten.fenlerex.presentation.overview2.FenlerexOverviewViewModel
import kotlin.Result
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay

internal class LoadInfrastructureLambda(
    viewModel: FenlerexOverviewViewModel
){
    private val viewModel: FenlerexOverviewViewModel = viewModel

    suspend operator fun invoke() {
        val result: Result<HomeChargingInfrastructureResponse> = viewModel.initialUseCase(viewModel.locationId)
        if (result.isSuccess) {
            val infrastructureResponse: HomeChargingInfrastructureResponse = result.getOrThrow()
            viewModel.handleSuccess(infrastructureResponse)
            // With an empty equipment list, polling is never started.
            if (infrastructureResponse.equipment.isNotEmpty()) {
                delay(5.toDuration(DurationUnit.SECONDS))
                viewModel.startPolling()
            }
        }
        // A failed result skips the success branch above, so only failures reach handleFailure
        // here.
        val exceptionOrNull: Throwable? = result.exceptionOrNull()
        exceptionOrNull?.let {
            viewModel.handleFailure(exceptionOrNull)
        }
    }
}
