/*
 * Calls getTripStatsStatus on GetTripStatsUseCase with null, false and null, returning its result
 * unchanged.
 */
package app.tripstats

import com.daldazo.domain.tripstats.GetTripStatsUseCase

internal class TripStatsStatusContinuation(
    private val useCase: GetTripStatsUseCase,
) {
    suspend operator fun invoke() = useCase.getTripStatsStatus(null, false, null)
}
