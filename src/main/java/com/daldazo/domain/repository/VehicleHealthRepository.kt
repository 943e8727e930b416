/*
 * Exposes nullable health and warning flows, a suspend health-report trigger returning Result, and
 * acknowledgement of the latest warning.
 */
package com.daldazo.domain.repository

import com.daldazo.domain.models.vehiclehealth.VehicleHealth
import com.daldazo.domain.models.vehiclehealth.VehicleHealthWarningStatus
import kotlinx.coroutines.flow.Flow

interface VehicleHealthRepository {
    val vehicleHealth: Flow<VehicleHealth?>
    val vehicleWarning: Flow<VehicleHealthWarningStatus?>
    suspend fun triggerHealthReport(): Result<Unit>
    suspend fun acknowledgeLatestWarning()

    companion object {
        // Internal, so visible only inside this module.
        internal const val ADBLUE_WARNING_THRESHOLD: Int = 2001
    }
}
