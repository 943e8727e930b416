/*
 * Caches a list of charging timer profiles as one AsyncResult under a fixed key. Callers pass
 * either a ready-made AsyncResult or a vehicle status response that the profile mapper converts;
 * either way, the delegate receives a whole list, not single profiles. The delegate is created on
 * first use, and current and flow both read from it.
 */
package com.daldazo.repository.charging

import com.daldazo.domain.localdatasource.LocalDataSourceDelegate
import com.daldazo.domain.localdatasource.LocalDataSourceDelegateFactory
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile.ChargingTimersProfile
import com.daldazo.lib.storage.SerializerFactory
import com.daldazo.lib.storage.internal.KotlinSerializer
import kotlinx.serialization.builtins.ListSerializer
import com.daldazo.repository.vehicle.status.ChargingProfileAsyncResultMapper
import com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.SelectiveVehicleStatusResponse

class TorneToLocalDataSource(
    serializerFactory: SerializerFactory,
    val delegateFactory: LocalDataSourceDelegateFactory,
    private val torneToProfileMapper: ChargingProfileAsyncResultMapper
)
{



    private val delegateLazy = lazy {
        // ListSerializer stores the whole list as a single serialized entry.
        delegateFactory.createForAsyncResult(KotlinSerializer(ListSerializer(ChargingTimersProfile.serializer())), CACHE_KEY)
    }


    private val delegate: LocalDataSourceDelegate<AsyncResult<List<ChargingTimersProfile>>, List<ChargingTimersProfile>> by delegateLazy

    val current get() = delegate.current
    val flow get() = delegate.flow

    /**
     * The AsyncResult is passed through unchanged, so the caller sets its sync state.
     */
    fun update(result: AsyncResult<List<ChargingTimersProfile>>) {
        delegate.update(result)
    }

    fun update(statusResponse: SelectiveVehicleStatusResponse) {
        val  asyncResult = torneToProfileMapper.map(statusResponse)
        delegate.update(asyncResult)

    }

    suspend fun clear() {
        delegate.clear()
    }




    companion object {
        const val CACHE_KEY = "ListChargingTimersProfiles"
    }
}
