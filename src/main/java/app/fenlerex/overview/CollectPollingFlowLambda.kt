/*
 * Starts the view model's polling use case for the current location and collects every emitted
 * result through a FailureCountingCollector, which shares one failure counter for the whole
 * collection.
 */
package app.fenlerex.overview

import veltenor.charging.evrovex.common.presentation.PollingConfig
import veltenor.charging.evrovex.kitten.fenlerex.models.HomeChargingInfrastructureResponse
import veltenor.charging.evrovex.kitten.fenlerex.presentation.overview2.FenlerexOverviewViewModel
import kotlin.Result
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.Flow

internal class CollectPollingFlowLambda(
    viewModel: FenlerexOverviewViewModel
){
    private val viewModel: FenlerexOverviewViewModel = viewModel

    suspend operator fun invoke() {
        // Created on each invocation, so the failure count starts at zero for every new polling
        // run.
        val failureCount = Ref.IntRef()
        val flow: Flow<Result<HomeChargingInfrastructureResponse>> = viewModel.pollingUseCase(
            PollingConfig(viewModel.maxPollingRetries, 3, 5.toDuration(DurationUnit.SECONDS)),
            viewModel.locationId
        )
        flow.collect(FailureCountingCollector(viewModel, failureCount))
    }
}
