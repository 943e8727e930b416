package com.daldazo.dky.plugin.vehicle

import com.daldazo.dky.plugin.base.AsyncResult
import com.daldazo.dky.plugin.vehicle.model.VehicleUser
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the users of a vehicle, as read from [service].
 */
class VehicleRepository(private val service: VehicleService) {

    private val usersState = MutableStateFlow<AsyncResult<List<VehicleUser>>>(AsyncResult.idle(emptyList()))
    val users: StateFlow<AsyncResult<List<VehicleUser>>> = usersState.asStateFlow()

    private var lastVin: String? = null

    /**
     * Loads the users of [vin]; null reloads those of the last vehicle, and without one nothing is
     * requested. The previous list stays in the state while loading and on error.
     */
    suspend fun fetchUsers(vin: String?) {
        val vehicle = (vin ?: lastVin) ?: return
        lastVin = vehicle
        val previous = usersState.value.value
        usersState.value = AsyncResult.inProgress(previous)
        val response = runCatching { service.getUsers(vehicle) }.getOrNull()
        val body = response?.body()
        usersState.value = if (response != null && response.isSuccessful && body != null) {
            AsyncResult.idle(body)
        } else {
            AsyncResult.error(previous)
        }
    }
}
