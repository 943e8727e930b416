/*
 * Turns the selected vehicle's trip-stats capability status into a TripStatsStatus, fetching the
 * last trip's stats only when the capability is usable. invoke combines a replayed refresh trigger
 * with the capability and vehicle flows, so an emission from any source re-evaluates the status.
 * tryForceRefresh evaluates once against the first combined values and, on a successful fetch,
 * emits on the shared trigger so flows from invoke recompute.
 */
package com.daldazo.domain.tripstats

import com.daldazo.domain.models.vehicle.Role
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.repository.TripStatsRepository
import com.daldazo.domain.tripstats.GetTripStatsUseCase.TripStatsStatus.NotAvailable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

class GetTripStatsUseCase(
    private val selectedVehicleRepository: SelectedVehicleRepository,
    private val tripStatsRepository: TripStatsRepository
) {
    /**
     * Replay of one with DROP_OLDEST keeps tryEmit from failing and gives every new collector a
     * value, since combine waits for each source to emit once.
     */
    private val refreshTrigger = MutableSharedFlow<Unit>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    init {
        // Seed the trigger so the combined flow emits right away.
        refreshTrigger.tryEmit(Unit)
    }

    sealed interface TripStatsStatus {
        data object NotAvailable : TripStatsStatus
        data class DisabledByUser(val userDisablingAllowed: Boolean) : TripStatsStatus
        data object DisabledByLicense : TripStatsStatus
        data class LastTripStats(val tripStats: TripStats?) : TripStatsStatus
    }

    /**
     * A null vehicle also counts as a secondary user. Stats come from the cached flow's first
     * value, falling back to a repository fetch whose failure yields null stats.
     */
    operator fun invoke(): Flow<TripStatsStatus> =
        combine(
            refreshTrigger,
            selectedVehicleRepository.capabilityStatusFlow,
            selectedVehicleRepository.vehicleFlow
        ) { _, status, vehicle ->
            val isSecondaryUser = vehicle?.role != Role.PrimaryUser
            status.getTripStatsStatus(isSecondaryUser, {
                tripStatsRepository.tripStats.first() ?: tripStatsRepository.getTripStats().getOrNull()
            })
        }

    private suspend fun CapabilityStatus?.getTripStatsStatus(
        isSecondaryUser: Boolean,
        apiCall: suspend () -> TripStats?,
    ): TripStatsStatus {
        // A null status or no trip-stats entry gives NotAvailable before any check runs.
        val statusById = this?.getCapabilityById(Capability.TripStats)
            ?: return NotAvailable

        // Checks run in order and the first match wins; insufficient rights hide the feature only
        // from non-primary users, and the stats call runs only when nothing matches.
        return when {
            statusById.isOperationMissing() -> NotAvailable
            statusById.isServiceMissing() -> NotAvailable
            statusById.hasInsufficientRights() && isSecondaryUser -> TripStatsStatus.NotAvailable
            statusById.hasInsufficientUserRole() -> NotAvailable
            statusById.isLimitedFeature() -> NotAvailable
            statusById.isOffline() -> NotAvailable
            statusById.isLicenseInvalid() -> TripStatsStatus.DisabledByLicense
            statusById.isDeactivated() -> NotAvailable
            statusById.isDisabledFromVehicle() -> TripStatsStatus.DisabledByUser(userDisablingAllowed = false)
            statusById.isDisabled() -> TripStatsStatus.DisabledByUser(userDisablingAllowed = statusById.userDisablingAllowed)
            statusById.isStatusUnsupported() -> NotAvailable
            else -> TripStatsStatus.LastTripStats(apiCall())
        }
    }

    /**
     * When the status allows stats, this fetches from the repository instead of reading the cache,
     * and returns null if the combined flow ends without emitting.
     */
    suspend fun tryForceRefresh(): TripStatsStatus? = coroutineScope {
        combine(
            selectedVehicleRepository.capabilityStatusFlow,
            selectedVehicleRepository.vehicleFlow
        ) { status, vehicle ->
            val isSecondaryUser = vehicle?.role != Role.PrimaryUser
            status.getTripStatsStatus(isSecondaryUser, {
                tripStatsRepository.getTripStats().onSuccess { refreshTrigger.tryEmit(Unit) }.getOrNull()
            })
        }.firstOrNull()
    }
}
