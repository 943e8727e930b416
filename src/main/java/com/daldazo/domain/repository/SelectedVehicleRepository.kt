/*
 * Exposes the selected vehicle and its status as flows. Suspend operations select a vehicle by
 * VIN, refresh chosen status parts, and edit its name, capabilities and GarsaRen support. Status
 * is wrapped in AsyncResult, and errors have their own nullable flow.
 */
package com.daldazo.domain.repository

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.UpdateCapabilitiesArgs
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.models.vehicle.status.AccessStatus
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.models.vehicle.status.VehicleStatus
import com.daldazo.domain.vehicle.SelectiveStatusJob
import java.util.Locale
import kotlinx.coroutines.flow.Flow

interface SelectedVehicleRepository {
    val vehicleFlow: Flow<Vehicle?>
    val vehicleStatusFlow: Flow<AsyncResult<VehicleStatus>?>
    val capabilityStatusFlow: Flow<CapabilityStatus?>
    val accessStatusFlow: Flow<AccessStatus?>
    val vehicleStatusErrors: Flow<Throwable?>
    /**
     * Callers choose which status parts to refresh through the job list; isNewVin is nullable and
     * defaults to false.
     */
    suspend fun refreshStatus(
        jobs: List<SelectiveStatusJob>,
        isNewVin: Boolean? = false,
    )
    suspend fun getDigitalManualAvailabilityCheck(deviceLocale: Locale): Boolean
    suspend fun setSelectedVehicle(vin: String?)
    suspend fun setGarsaRen(isSupported: Boolean): Result<String>
    suspend fun updateCapabilities(updateCapabilitiesArgs: UpdateCapabilitiesArgs): Result<Unit>
    suspend fun setVehicleName(vehicleName: String): Result<Unit>
    /**
     * Called without arguments, it uses six jobs, from BatteryChargingCare through Measurements;
     * pass a list to narrow this.
     */
    suspend fun updateWidgetStatus(
        jobs: List<SelectiveStatusJob> = listOf(
            SelectiveStatusJob.BatteryChargingCare,
            SelectiveStatusJob.GarsaRen,
            SelectiveStatusJob.UserCapabilities,
            SelectiveStatusJob.Charging,
            SelectiveStatusJob.FuelStatus,
            SelectiveStatusJob.Measurements,
        ),
    )
}
