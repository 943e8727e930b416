/*
 * Vehicle location as a nullable AsyncResult flow, with a suspend refresh reporting success or
 * failure as Result<Unit>.
 */
package com.daldazo.domain.repository

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.VehicleLocation
import kotlinx.coroutines.flow.Flow

interface VehicleLocationRepository {
    val vehicleLocationFlow: Flow<AsyncResult<VehicleLocation>?>
    suspend fun refreshVehicleLocation(): Result<Unit>
}
