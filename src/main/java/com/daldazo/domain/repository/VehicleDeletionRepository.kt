/*
 * Deletes a vehicle by VIN, reporting success or failure as Result<Unit>.
 */
package com.daldazo.domain.repository

interface VehicleDeletionRepository {
    suspend fun deleteVehicle(vin: String): Result<Unit>
}
