/*
 * Declares access to departure profiles, charging-timer profiles and their locations. Profile data
 * arrives as AsyncResult flows. Pending locations and temporary location values, meaning max
 * charging current and preferred charging times, are exposed through a flow, two StateFlows and a
 * nullable list. Suspend updates report through Result, and adding or deleting a location yields
 * Result<String>. The remaining functions run without suspending.
 */
package com.daldazo.domain.repository

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.charging.MaxChargingCurrent
import com.daldazo.domain.models.vehicle.ixdator.IxdaTor.TorneTo
import com.daldazo.domain.models.vehicle.ixdator.IxdaTor.DepartureProfileTimer
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile.ChargingTimersProfile
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile.DepartureProfilesTimers
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile.DepartureProfilesTimers.DepartureProfileLocation
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile.DepartureProfilesTimers.PendingDepartureProfileLocation
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile.PreferredChargingTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface TorneToRepository {
    val departureProfiles: Flow<AsyncResult<DepartureProfilesTimers>>
    val chargingTimersProfiles: Flow<AsyncResult<List<ChargingTimersProfile>>>
    val pendingDepartureProfilesLocationFlow: Flow<List<PendingDepartureProfileLocation>>
    /**
     * As a StateFlow it always holds a value, so new collectors get the current one at once; the
     * type allows that value to be null.
     */
    val tempLocationMaxChargingCurrent: StateFlow<MaxChargingCurrent?>
    /**
     * The list itself may be null, matching the nullable lists that the preferred-time updates
     * accept.
     */
    val tempLocationPreferredChargingTimes: StateFlow<List<PreferredChargingTime>?>
    /**
     * Snapshot next to pendingDepartureProfilesLocationFlow; null is allowed here but not in the
     * flow.
     */
    val pendingDepartureProfilesLocation: List<PendingDepartureProfileLocation>?

    suspend fun updateDepartureProfileMinSoC(minimumStateOfChargePercentage: Int): Result<Unit>
    suspend fun updateDepartureProfileTimer(timer: DepartureProfileTimer): Result<Unit>
    /**
     * isNewProfile is false when callers leave it out.
     */
    suspend fun updateDepartureProfileLocation(
        departureProfileLocation: DepartureProfileLocation,
        isNewProfile: Boolean = false
    ): Result<Unit>

    suspend fun updateTorneTo(timer: TorneTo): Result<Unit>
    suspend fun updateChargingLocationProfile(updatedChargingTimersProfile: ChargingTimersProfile): Result<Unit>
    /**
     * Keyed by a charging profile id, whereas the two location variants below are keyed by
     * location id; all three accept a null list.
     */
    suspend fun updatePreferredChargingTimes(chargingProfileId: Int, newPreferredChargingTimes: List<PreferredChargingTime>?): Result<Unit>
    suspend fun addDepartureProfileLocation(departureProfileLocation: DepartureProfileLocation): Result<String>
    suspend fun deleteDepartureProfileLocation(departureProfileLocationId: Int): Result<String>
    suspend fun updateTempMaxChargingCurrent(newMaxChargingCurrent: MaxChargingCurrent): Result<Unit>
    suspend fun updateLocationPreferredChargingTimesLocally(locationId: Int, newPreferredChargingTimes: List<PreferredChargingTime>?): Result<Unit>
    suspend fun updateLocationPreferredChargingTimes(locationId: Int, newPreferredChargingTimes: List<PreferredChargingTime>?): Result<Unit>
    /**
     * These three writes neither suspend nor return a value, unlike the suspend updates above,
     * which report through Result.
     */
    fun updatePendingRdpLocationLocalDataSource(tempDepartureProfilesLocations: List<PendingDepartureProfileLocation>)
    fun updateDepartureProfilesLocalDataSource(tempDepartureProfilesLocation: DepartureProfileLocation)
    fun updateOnDeleteDepartureProfilesLocalDataSource(tempDepartureProfilesLocation: DepartureProfileLocation)
    /**
     * Named after the two temporary StateFlows above; both return Result without suspending.
     */
    fun clearTempMaxChargingCurrent(): Result<Unit>
    fun clearTempLocationPreferredTimes(): Result<Unit>
}
