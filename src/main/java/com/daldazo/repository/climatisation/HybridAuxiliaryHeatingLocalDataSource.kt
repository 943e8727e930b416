/*
 * Stores whether hybrid auxiliary heating has a pending switch-on or switch-off, in a lazily built
 * delegate exposed as a current value and as a flow. Updating from a selective status response
 * picks the latest in-progress request from the heating status and resolves its operation string
 * to a VehicleRequestOperation. Start then becomes PendingOn and Stop becomes PendingOff. Unlike
 * the climatisation sources, the value is stored plainly rather than wrapped in an AsyncResult.
 */
package com.daldazo.repository.climatisation

import com.google.gson.reflect.TypeToken
import com.daldazo.domain.localdatasource.LocalDataSourceDelegateFactory
import com.daldazo.domain.models.base.enums.StringValueEnum
import com.daldazo.domain.models.climate.HybridAuxiliaryHeatingStatus
import com.daldazo.lib.storage.SerializerFactory
import com.daldazo.lib.storage.internal.KotlinSerializer
import com.daldazo.repository.vehicle.status.CommandStatusMapper
import com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.SelectiveVehicleStatusResponse
import kotlinx.coroutines.flow.Flow

class HybridAuxiliaryHeatingLocalDataSource(
    serializerFactory: SerializerFactory,
    val delegateFactory: LocalDataSourceDelegateFactory,
) {
    private val delegate by lazy {
        // The plain delegate is built on first use with a HybridAuxiliaryHeatingStatus serializer
        // under the key "VehicleHybridAuxiliaryHeatingStatus".
        delegateFactory.create(KotlinSerializer(HybridAuxiliaryHeatingStatus.serializer()), "VehicleHybridAuxiliaryHeatingStatus")
    }

    suspend fun clear() {
        delegate.clear()
    }

    val current
        get() = delegate.current as HybridAuxiliaryHeatingStatus?

    val flow
        get() = delegate.flow as Flow<HybridAuxiliaryHeatingStatus>

    fun update(status: HybridAuxiliaryHeatingStatus) {
        delegate.update(status)
    }

    fun update(source: SelectiveVehicleStatusResponse) {
        // A new status is written on every call, even when the response lacks the heating block or
        // its requests. In that case the pending value is null and replaces any earlier pending
        // value.
        delegate.update(
            HybridAuxiliaryHeatingStatus(
                source.climatisation?.hybridCarAuxiliaryHeatingStatus?.requests?.let { requests ->
                    val latestRequest = CommandStatusMapper.getLatestInProgressRequest(requests)
                    // The operation is null when no in-progress request was found.
                    val operation = latestRequest?.operation

                    // Looks up the operation by the string value of the enum constants
                    val requestOperation = CommandStatusMapper.VehicleRequestOperation::class.java.enumConstants
                        ?.firstOrNull { ((it as? StringValueEnum)?.value ?: operation) == operation }

                    // Any operation other than Start or Stop, including no match at all, yields a
                    // null pending status.
                    when (requestOperation) {
                        CommandStatusMapper.VehicleRequestOperation.Start -> HybridAuxiliaryHeatingStatus.AuxiliaryHeatingPendingStatus.PendingOn
                        CommandStatusMapper.VehicleRequestOperation.Stop -> HybridAuxiliaryHeatingStatus.AuxiliaryHeatingPendingStatus.PendingOff
                        else -> null
                    }
                }
            )
        )
    }

    companion object
}
