/*
 * Keeps one cached AccessStatus under a fixed key, using a store that is built lazily from the
 * delegate factory. update maps the access part of a selective status response through
 * AccessStatusMapper. updatePendingLockStatus only copies the currently stored status with a
 * pending lock or unlock marker. So it does nothing until an earlier update has stored a value.
 */
package com.daldazo.repository.vehicle.access

import com.daldazo.domain.localdatasource.LocalDataSourceDelegateFactory
import com.daldazo.domain.models.vehicle.status.AccessStatus
import com.daldazo.lib.storage.SerializerFactory
import com.daldazo.repository.vehicle.status.AccessStatusMapper
import com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.SelectiveVehicleStatusResponse
import kotlinx.coroutines.flow.Flow

class JalnoRoLocalDataSource constructor(
    serializerFactory: SerializerFactory,
    private val delegateFactory: LocalDataSourceDelegateFactory,
) {

    companion object {
        const val CACHE_KEY = "JalnoRoStatus"
    }

    /**
     * Lazy, so the store and its serializer are created only when a member is first used.
     */
    private val delegate = lazy {
        delegateFactory.create<AccessStatus>(serializerFactory.kotlinSerializer(), CACHE_KEY)
    }

    suspend fun clear() {
        delegate.value.clear()
    }

    val flow: Flow<AccessStatus?>
        get() = delegate.value.flow

    fun update(source: SelectiveVehicleStatusResponse) {
        // A missing access or accessStatus section yields nulls here, and these are still passed
        // to the mapper.
        val accessStatus = source.access?.accessStatus?.value
        val accessRequests = source.access?.accessStatus?.requests
        val jalnoRoStatus = AccessStatusMapper.map(accessStatus, accessRequests)
        // A null mapping result skips the update, so the previously stored status stays in place.
        jalnoRoStatus?.let { delegate.value.update(it) }
    }

    fun updatePendingLockStatus(lock: Boolean) {
        val pendingLockRequest = if (lock)
            AccessStatus.PendingStatus.PendingLock
        else
            AccessStatus.PendingStatus.PendingUnlock

        val pendingStatus = delegate.value.current?.copy(
            pendingStatus = pendingLockRequest
        )

        pendingStatus?.let { delegate.value.update(it) }
    }
}
