/*
 * Stores the remote profile as an AsyncResult through a lazily created delegate, and fills it
 * either from an already mapped result or from a raw vehicle status response. The delegate is
 * typed for a nullable profile, so flow and update cast between the nullable and non-null forms,
 * and callers only see the non-null one. Raw responses go through RemoteIxdaTorMapper, and only a
 * non-null mapped result reaches update.
 */
package com.daldazo.repository.remotedeparturetimer

import com.daldazo.domain.localdatasource.LocalDataSourceDelegate
import com.daldazo.domain.localdatasource.LocalDataSourceDelegateFactory
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile.RemoteIxdaTorProfile
import com.daldazo.lib.storage.SerializerFactory
import com.daldazo.lib.storage.internal.KotlinSerializer
import com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.SelectiveVehicleStatusResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.builtins.nullable

/**
 * Keeps the remote departure timer profile as an AsyncResult, cached under "RemoteIxdaTor".
 */
class RemoteIxdaTorLocalDataSource(
    serializerFactory: SerializerFactory,
    private val remoteIxdaTorMapper: RemoteIxdaTorMapper,
    val localDataSourceDelegateFactory: LocalDataSourceDelegateFactory,
) {
    /**
     * Created on first use, so the factory and serializer are only touched when the cache is first
     * read, written or cleared.
     */
    private val delegate: LocalDataSourceDelegate<AsyncResult<RemoteIxdaTorProfile?>, RemoteIxdaTorProfile?> by lazy {
        localDataSourceDelegateFactory.createForAsyncResult(
            KotlinSerializer(RemoteIxdaTorProfile.serializer().nullable),
            "RemoteIxdaTor",
        )
    }

    /**
     * The cast is not checked at runtime, so a null profile held by the delegate passes through
     * under the non-null type.
     */
    val flow: Flow<AsyncResult<RemoteIxdaTorProfile>>
        get() = delegate.flow as Flow<AsyncResult<RemoteIxdaTorProfile>>

    suspend fun clear() {
        delegate.clear()
    }

    fun update(profile: AsyncResult<RemoteIxdaTorProfile>) {
        delegate.update(profile as AsyncResult<RemoteIxdaTorProfile?>)
    }

    /**
     * A response without departure timers leaves the stored profile as it is.
     */
    fun update(vehicleStatusResponse: SelectiveVehicleStatusResponse) {
        // Returns before the mapper is called when the velraRel group or its status is missing. A
        // null result from the mapper also leaves the store as it is.
        val response = vehicleStatusResponse.velraRel?.velraRelStatus ?: return
        remoteIxdaTorMapper.map(response)?.let { update(it) }
    }
}
