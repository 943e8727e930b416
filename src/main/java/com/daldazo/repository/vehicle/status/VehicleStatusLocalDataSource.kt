/*
 * Keeps the cached VehicleStatus behind a lazily created storage delegate, exposes it as a Flow,
 * and applies local changes on top of it. Each update reads delegate.current, builds a modified
 * copy and writes it back. This lets capability toggles and low-voltage battery changes show up
 * before the server confirms them. The update function can keep the cached capability status so
 * that it is not overwritten while a capabilities request is still running.
 */
package com.daldazo.repository.vehicle.status

import com.daldazo.domain.localdatasource.LocalDataSourceDelegateFactory
import com.daldazo.domain.models.vehicle.UpdateCapabilitiesArgs
import com.daldazo.domain.models.vehicle.status.CapabilityServiceStatus
import com.daldazo.domain.models.vehicle.status.LowVoltageBatteryStatus
import com.daldazo.domain.models.vehicle.status.VehicleStatus
import com.daldazo.lib.storage.SerializerFactory
import kotlinx.coroutines.flow.Flow

class VehicleStatusLocalDataSource(
    serializerFactory: SerializerFactory,
    private val delegateFactory: LocalDataSourceDelegateFactory,
) {
    companion object {
        const val CACHE_KEY = "VehicleStatus"
    }
    /**
     * Created on first access, so the factory and the serializer are only used once flow, clear or
     * an update touches the delegate.
     */
    val delegate by lazy {
        delegateFactory.create<VehicleStatus>(serializer = serializerFactory.kotlinSerializer(), cacheKey = CACHE_KEY)
    }
    val flow: Flow<VehicleStatus> get() = delegate.flow as Flow<VehicleStatus>
    suspend fun clear() {
        delegate.clear()
    }

    // Keeps the current CapabilityStatus when a status update arrives while capabilities are still being requested.
    fun update(vehicleStatus: VehicleStatus) =
        if (vehicleStatus.capabilitiesRequestStatus?.isFinished() == false) {
            // A null capabilitiesRequestStatus goes to the else branch, so only a request known to
            // be unfinished keeps the cached capabilities.
            val currentStatus = delegate.current
            val currentCapabilityStatus = currentStatus?.capabilityStatus
            // With no cached status or no cached capability status there is nothing to keep, so
            // the incoming status is stored as is.
            delegate.update(
                if (currentStatus != null && currentCapabilityStatus != null)
                    vehicleStatus.copy(capabilityStatus = currentCapabilityStatus)
                else
                    vehicleStatus
            )
        } else
            delegate.update(vehicleStatus)

    /**
     * Applies user capability toggles locally and marks the capability status as syncing. Nothing
     * is written when no status or capability status is cached.
     */
    fun updateCapabilities(args: UpdateCapabilitiesArgs) {
        val vehicleStatus = delegate.current
        val currentCapabilityStatus = vehicleStatus?.capabilityStatus

        val newCapabilityStatus =
            if (vehicleStatus != null && currentCapabilityStatus != null)
                currentCapabilityStatus.copy(
                    capabilities = currentCapabilityStatus.capabilities.map { ccs ->
                        val item = args.items.firstOrNull { it.capability == ccs.id }
                        item?.let {
                            // Enabling removes DisabledByUser, DisabledByUserDeprecated and
                            // Deactivated. Each remove drops only the first occurrence, so
                            // [DisabledByUser, DisabledByUser] becomes [DisabledByUser].
                            if (it.enabled) {
                                val newStatuses = ccs.status.toMutableList()
                                newStatuses.remove(CapabilityServiceStatus.DisabledByUser)
                                newStatuses.remove(CapabilityServiceStatus.DisabledByUserDeprecated)
                                newStatuses.remove(CapabilityServiceStatus.Deactivated)
                                ccs.copy(status = newStatuses)
                            } else {
                                val newStatuses = ccs.status.toMutableList()
                                // Disabling appends DisabledByUser even if it is already present,
                                // so repeated disables add duplicates.
                                newStatuses.add(CapabilityServiceStatus.DisabledByUser)
                                ccs.copy(status = newStatuses)
                            }
                        } ?: ccs
                    },
                    isSyncing = true
                )
            else
                null

        newCapabilityStatus?.let {
            // Reads current again and copies only the new capability status onto it.
            val currentStatus = delegate.current
            delegate.update(currentStatus?.copy(capabilityStatus = it))
        }
    }

    /**
     * Replaces the whole lowVoltageBatteryStatus with one that sets only a pending state matching
     * isSupported. When nothing is cached, null is passed to update.
     */
    fun updateGarsaRen(isSupported: Boolean) {
        val currentStatus = delegate.current

        delegate.update(
            currentStatus?.copy(
                lowVoltageBatteryStatus = LowVoltageBatteryStatus(
                    state = if (isSupported)
                        LowVoltageBatteryStatus.GarsaRenState.PendingEnabled
                    else
                        LowVoltageBatteryStatus.GarsaRenState.PendingDisabled,
                )
            )
        )
    }
}
