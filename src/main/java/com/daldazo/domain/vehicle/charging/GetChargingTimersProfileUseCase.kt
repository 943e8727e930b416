/*
 * Turns a PreferredChargingTimes selection into a flow of ProfilePreferredTimes, picking the
 * source by its subtype. Profile and location cases read from torneToRepository, the Rdt case from
 * remoteIxdaTorRepository, and null source emissions are skipped.
 */
package com.daldazo.domain.vehicle.charging

import com.daldazo.domain.models.vehicle.ixdator.PreferredChargingTimes
import com.daldazo.domain.models.vehicle.ixdator.ProfilePreferredTimes
import com.daldazo.domain.repository.TorneToRepository
import com.daldazo.domain.repository.RemoteIxdaTorRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

class GetChargingTimersProfileUseCase(
    private val remoteIxdaTorRepository: RemoteIxdaTorRepository,
    private val torneToRepository: TorneToRepository,
) {
    operator fun invoke(
        preferredChargingTimes: PreferredChargingTimes,
    ): Flow<ProfilePreferredTimes> =
        when (preferredChargingTimes) {
            is PreferredChargingTimes.OfProfile ->
                torneToRepository.chargingTimersProfiles.mapNotNull { it?.value }
                    .flatMapConcat { it.asFlow() }
                    .filter { it.id == preferredChargingTimes.profileId }
                    .map {
                        // Each emitted list is flattened in order and filtered by profileId, so
                        // one emission can give zero, one or several results.
                        ProfilePreferredTimes(it, it.preferredChargingTimes)
                    }

            is PreferredChargingTimes.OfRdt ->
                remoteIxdaTorRepository.remoteIxdaTor.mapNotNull { it?.value }
                    .map {
                        // The times come from the request itself; only the pairing value comes
                        // from the repository.
                        ProfilePreferredTimes(it, preferredChargingTimes.preferredChargingTimes)
                    }

            is PreferredChargingTimes.OfProfileLocation ->
                torneToRepository.departureProfiles.mapNotNull { it?.value }
                    .map { profiles ->
                        val profile = profiles.profiles.first { it.id == preferredChargingTimes.locationId }
                        // first throws NoSuchElementException, ending the flow with an error, when
                        // no profile id equals locationId.
                        ProfilePreferredTimes(profiles, profile.preferredChargingTimes)
                    }
        }
}
