/*
 * Fetches charging history for an optional start instant through the view model's use case and
 * returns whatever the view model's onSuccess returns for a successful value.
 */
package app.chargehistory

import veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.overview.PublicChargingHistoryViewModel
import kotlinx.datetime.Instant

class FetchHistoryLambda(
    private val viewModel: PublicChargingHistoryViewModel
) {
    suspend operator fun invoke(instant: Instant?): Result<Unit> {
        val line = viewModel.getChargingHistoryUseCase(instant)

        // Only a successful use case reaches onSuccess; a failure is passed back with its original
        // exception.
        val thr = line.exceptionOrNull()
        if (thr == null) {
            return viewModel.onSuccess(line.getOrThrow())
        } else {
            return Result.failure(thr)
        }
    }
}
