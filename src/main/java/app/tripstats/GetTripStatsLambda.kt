/*
 * Reads trip stats through the repository held by GetTripStatsUseCase, with kind picking the path;
 * a failed fetch returns null.
 */
package app.tripstats

import com.daldazo.domain.tripstats.GetTripStatsUseCase
import kotlinx.coroutines.flow.first

internal class GetTripStatsLambda(
    private val useCase: GetTripStatsUseCase,
    private val kind: Int,
) {

    suspend operator fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Prefer the cached value from the flow, fetch only when none is there
                useCase.tripStatsRepository.tripStats.first()
                    ?: useCase.tripStatsRepository.getTripStats().getOrNull()
            }
            else -> {
                // Every kind but 0 fetches directly, and only a successful fetch emits on
                // refreshTrigger before the value is returned.
                useCase.tripStatsRepository.getTripStats().onSuccess {
                    useCase.refreshTrigger.tryEmit(Unit)
                }.getOrNull()
            }
        }
    }
}
