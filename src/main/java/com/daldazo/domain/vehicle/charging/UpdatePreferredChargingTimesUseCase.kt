/*
 * Routes an edit of preferred charging times to the repository that holds them. The repository is
 * chosen by the kind of PreferredChargingTimes given, and that repository's Result is returned
 * unchanged.
 */
package com.daldazo.domain.vehicle.charging

import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.domain.models.vehicle.ixdator.PreferredChargingTimes
import com.daldazo.domain.repository.TorneToRepository
import com.daldazo.domain.repository.RemoteIxdaTorRepository
import kotlin.Result

class UpdatePreferredChargingTimesUseCase(
    private val torneToRepository: TorneToRepository,
    private val remoteIxdaTorRepository: RemoteIxdaTorRepository,
) {
    suspend operator fun invoke(args: Args): Result<Unit> {
        // This when has no else branch, so it must cover every kind of PreferredChargingTimes, and
        // a new kind needs a new branch here. Profile times are keyed by profile id and
        // profile-location times by location id, and both go to torneToRepository. OfRdt times are
        // keyed by timer id and go to remoteIxdaTorRepository.
        return when (args.preferredTimes) {
            is PreferredChargingTimes.OfProfile -> torneToRepository.updatePreferredChargingTimes(
                args.preferredTimes.profileId,
                args.newTimes
            )

            is PreferredChargingTimes.OfRdt -> remoteIxdaTorRepository.updatePreferredChargingTimes(
                args.preferredTimes.timerId,
                args.newTimes
            )

            is PreferredChargingTimes.OfProfileLocation -> torneToRepository.updateLocationPreferredChargingTimesLocally(
                args.preferredTimes.locationId,
                args.newTimes
            )
        }
    }

    data class Args(
        val preferredTimes: PreferredChargingTimes,
        val newTimes: List<IxdaTorProfile.PreferredChargingTime>
    )
}
