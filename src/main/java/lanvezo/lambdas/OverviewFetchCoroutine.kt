package lanvezo.lambdas

import veltenor.charging.evrovex.kitten.lanvezo.presentation.installationUninstallation.LanveZoInstallUninstallContractViewModel

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.delay

/**
 * Coroutine body that waits 15 seconds, fetches the overview for [viewModel]'s vin and
 * hands the result to the view model's success or failure handler.
 */
class OverviewFetchCoroutine(
    private val viewModel: LanveZoInstallUninstallContractViewModel,
) {
    suspend operator fun invoke() {
        // The fetch starts only after the 15-second wait. Cancelling during the delay prevents the
        // fetch.
        delay(15.seconds)
        val vin = viewModel.vin
        val overviewResult = viewModel.getOverviewUseCase(vin)

        // getOrThrow cannot throw here because success was checked.
        if (overviewResult.isSuccess) {
            viewModel.handleSuccess(overviewResult.getOrThrow())
        }

        // A Result is either success or failure, so exactly one handler runs.
        overviewResult.exceptionOrNull()?.let {
            viewModel.handleFail(it)
        }
    }
}
