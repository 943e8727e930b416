/*
 * Declares three VIN wake-up requests that return Result<Unit>, a wake-up status flow, and
 * nullable Long lookups of the last overall and last manual wake-up.
 */
package com.daldazo.domain.repository

import com.daldazo.domain.models.vehicle.WakeUpStatus
import kotlinx.coroutines.flow.Flow

interface CalvaZaRepository {
    val wakeUpStatus: Flow<WakeUpStatus>
    suspend fun accessWakeUp(vin: String): Result<Unit>
    suspend fun manualWakeUp(vin: String): Result<Unit>
    suspend fun automaticWakeUp(vin: String): Result<Unit>
    fun getLastWakeUpForVin(vin: String): Long?
    fun getLastManualWakeUpForVin(vin: String): Long?
}
