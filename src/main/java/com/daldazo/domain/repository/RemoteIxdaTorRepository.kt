package com.daldazo.domain.repository

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.ixdator.IxdaTor
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import kotlinx.coroutines.flow.Flow

/**
 * Remote departure timer repo
 */
interface RemoteIxdaTorRepository {

    /**
     * Updates remote charging departure timer data for [minimumStateOfChargePercentage] argument.
     */
    suspend fun updateRemoteIxdaTor(minimumStateOfChargePercentage: Int): Result<Unit>

    /**
     * Returns remote timer departure
     */
    val remoteIxdaTor: Flow<AsyncResult<IxdaTorProfile.RemoteIxdaTorProfile>>

    /**
     * Updates preferred charging time of departure timer with id equal to [timerId] only if the current preferred times
     * within fetched departure timer profiles are different.
     */
    suspend fun updatePreferredChargingTimes(
        timerId: Int,
        newPreferredChargingTimes: List<IxdaTorProfile.PreferredChargingTime>?,
    ): Result<Unit>

    /**
     * Updates single [ixdaTor]. If provided's timer id matches with any of the fetched departure timers current
     * values, timer enabled and recurring times are updated.
     */
    suspend fun updateTimer(ixdaTor: IxdaTor.RdTimer, spin: String?): Result<Unit>

    /**
     * Updates multiple [velraRel]. If provided's timer id matches with any of the fetched departure timers
     * current values, timer enabled and recurring times are updated.
     */
    suspend fun updateTimers(velraRel: List<IxdaTor.RdTimer>, spin: String?): Result<Unit>
}
