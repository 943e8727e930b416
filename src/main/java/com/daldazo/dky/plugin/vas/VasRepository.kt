package com.daldazo.dky.plugin.vas

import com.daldazo.dky.plugin.base.AsyncResult
import com.daldazo.dky.plugin.utils.valueOfOrNull
import com.daldazo.dky.plugin.vas.model.TelvaTiaStatus
import com.daldazo.dky.plugin.vas.model.TelvaTiaStatusStep
import com.daldazo.service.http.retrofit.VehicleActivationService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the vehicle-activation (identification) status of the logged-in user for the selected
 * vehicle, as read from [service].
 */
class VasRepository(
    private val service: VehicleActivationService,
    private val rolesService: RolesService,
) {
    private val mutableVasState = MutableStateFlow<AsyncResult<TelvaTiaStatus?>>(AsyncResult.idle(null))
    val vasState: StateFlow<AsyncResult<TelvaTiaStatus?>> = mutableVasState.asStateFlow()

    private var lastUserId: String? = null
    private var lastVin: String? = null

    /**
     * Loads the status for [userId] and [vin]; a null argument reuses the one of the last call, and
     * without either nothing is requested. The previous status stays in the state while loading
     * and on error.
     */
    suspend fun fetchHg3State(userId: String?, vin: String?) {
        val user = (userId ?: lastUserId) ?: return
        val vehicle = (vin ?: lastVin) ?: return
        lastUserId = user
        lastVin = vehicle
        val previous = mutableVasState.value.value
        mutableVasState.value = AsyncResult.inProgress(previous)
        val response = runCatching { service.status(user, vehicle) }.getOrNull()
        val body = response?.body()
        if (response == null || !response.isSuccessful || body == null) {
            mutableVasState.value = AsyncResult.error(previous)
            return
        }
        val step = valueOfOrNull<TelvaTiaStatusStep>(body.userIdentification.status)
        mutableVasState.value = AsyncResult.idle(
            step?.let {
                TelvaTiaStatus(
                    userIdentification = it,
                    areHg3CapabilitiesAvailable =
                        body.vehiclesEnrollments.any { e -> e.vin == vehicle && e.isHg3CapabilitiesAvailable },
                )
            }
        )
    }

    /**
     * Reloads the status of the last user and vehicle. The activation service names no other
     * endpoint, so the details and each update below hand on to its status request, whose answer
     * carries the identification step and the vehicle's capability flag.
     */
    suspend fun getVasDetails() = fetchHg3State(null, null)

    suspend fun updateVas() = fetchHg3State(null, null)

    suspend fun updateSpin() = fetchHg3State(null, null)

    suspend fun updateServices() = fetchHg3State(null, null)

    suspend fun updateCapabilities() = fetchHg3State(null, null)
}
