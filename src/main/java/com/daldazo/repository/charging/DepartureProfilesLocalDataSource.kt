/*
 * Caches the departure-profile timers as an AsyncResult under a fixed key, using a delegate from
 * the injected factory, and exposes the cached value and its flow. There are two ways to write to
 * it. One takes a ready AsyncResult. The other takes a selective vehicle status response: it picks
 * one response body, maps it to the domain with a pending flag, and stores it with a status taken
 * from the response's requests.
 */
package com.daldazo.repository.charging

import com.daldazo.domain.localdatasource.LocalDataSourceDelegateFactory
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.domain.models.vehicle.status.TrackingGroup
import com.daldazo.lib.storage.SerializerFactory
import com.daldazo.lib.storage.internal.KotlinSerializer
import com.daldazo.repository.departureprofile.DepartureProfileMapper
import com.daldazo.repository.vehicle.status.CommandStatusMapper
import com.daldazo.repository.vehicle.status.getAsyncStatus
import com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.SelectiveVehicleStatusResponse
import com.daldazo.service.http.retrofit.models.vehicle.timer.DepartureProfilesStatusResponse

class DepartureProfilesLocalDataSource(
    serializerFactory: SerializerFactory,
    val delegateFactory: LocalDataSourceDelegateFactory,
    private val mapper: DepartureProfileMapper,
) {

    companion object {
        const val CACHE_KEY = "DepartureProfiles"
    }

    /**
     * The delegate is created on first use of current, flow, clear or update, so building this
     * class does not call the factory.
     */
    private val delegate by lazy {
        delegateFactory.create(
            cacheKey = CACHE_KEY,
            serializer = KotlinSerializer(AsyncResult.serializer(
                IxdaTorProfile.DepartureProfilesTimers.serializer(),
            )),
        )
    }

    val current: AsyncResult<IxdaTorProfile.DepartureProfilesTimers>? get() = delegate.current
    val flow get() = delegate.flow
    suspend fun clear() = delegate.clear()
    fun update(result: AsyncResult<IxdaTorProfile.DepartureProfilesTimers>) = delegate.update(result)
    /**
     * The stored value is kept when the response has no departure-profile status or no usable
     * body. Otherwise it is replaced by the mapped body. The status comes from the same request
     * list that supplied the in-progress request.
     */
    fun update(statusResponse: SelectiveVehicleStatusResponse) {
        statusResponse.departureProfiles?.departureProfilesStatus?.also { selective ->
            val inProgressRequest = CommandStatusMapper.getLatestInProgressRequest(selective.requests)
            // Any in-progress body must be a DepartureProfilesStatusResponse, or the cast throws.
            // isPending below is true whenever such a request exists, even when the stored
            // value is used.
            val inProgressData = inProgressRequest?.body as DepartureProfilesStatusResponse?
            // An in-progress body without a profile takes precedence over the stored value
            val responseBody =
                if (inProgressData != null && inProgressData.profile == null) inProgressData else selective.value as DepartureProfilesStatusResponse?
            responseBody?.also { status ->
                delegate.update(
                    AsyncResult(
                        value = mapper.mapResponseToDomain(
                            source = status,
                            isPending = inProgressData != null,
                        ),
                        status = getAsyncStatus(selective.requests, TrackingGroup.VelraRel),
                    ),
                )
            }
        }
    }
}
