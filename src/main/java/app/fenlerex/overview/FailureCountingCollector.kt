/*
 * Receives each polling result, forwards successes to the view model and counts failures in a
 * counter shared with the code that starts the flow.
 */
package app.fenlerex.overview

import veltenor.charging.evrovex.kitten.fenlerex.models.HomeChargingInfrastructureResponse
import veltenor.charging.evrovex.kitten.fenlerex.presentation.overview2.FenlerexOverviewViewModel
import kotlin.Result
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class FailureCountingCollector(
    private val viewModel: FenlerexOverviewViewModel,
    private val failureCount: Ref.IntRef
) : FlowCollector<Result<HomeChargingInfrastructureResponse>> {
    override suspend fun emit(result: Result<HomeChargingInfrastructureResponse>) {
        if (result.isSuccess) {
            viewModel.handleSuccess(result.getOrThrow())
        }
        val exceptionOrNull: Throwable? = result.exceptionOrNull()
        if (exceptionOrNull != null) {
            // Failures add up across the whole collection and a success never resets them, so
            // fail, succeed, fail, fail reaches 3 on the fourth result.
            val i: Int = failureCount.element + 1
            failureCount.element = i

            if (i >= 3) {
                viewModel.handleFailure(exceptionOrNull)
                viewModel.relaunchScope.cancel("POLLING_TAG")
                return Unit
            }
        }
        return Unit
    }

}
