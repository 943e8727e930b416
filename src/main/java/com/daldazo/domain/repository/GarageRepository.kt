/*
 * Exposes the garage's vehicles as an AsyncResult stream and role changes as a list stream;
 * refreshGarage reports success or failure through Result.
 */
package com.daldazo.domain.repository

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.service.storage.stores.VehicleRoleChangeData
import kotlinx.coroutines.flow.Flow

interface GarageRepository {
    val garageFlow: Flow<AsyncResult<List<Vehicle>>>
    val vehicleRoleChangeFlow: Flow<List<VehicleRoleChangeData>>

    suspend fun refreshGarage(): Result<Unit>
    /**
     * The update function receives a Vehicle that may be null and may return null.
     */
    suspend fun updateVehicle(update: (Vehicle?) -> Vehicle?)
    suspend fun updateVehicleRoleChange(vin: String)
}
