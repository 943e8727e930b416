/*
 * Contract for a locally held value of type T that callers observe as a Flow, read once, replace,
 * or clear.
 */
package com.daldazo.repository.helpers

import com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.SelectiveVehicleStatusResponse
import kotlinx.coroutines.flow.Flow

interface LocalDataSource<T> {
    fun getFlow(): Flow<T?>

    fun getCurrent(): T?

    fun update(newStatus: T)

    fun update(vehicleStatusResponse: SelectiveVehicleStatusResponse)

    suspend fun clear()
}
