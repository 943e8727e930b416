/*
 * Keeps the active ventilation status in a lazily built delegate exposed as a current value and as
 * a flow; the status holds the state, whether a command is syncing and the remaining minutes. From
 * a selective status response, the state comes first from the latest in-progress request, where
 * Start means Ventilation and Stop means Off. Only without such a request is it read from the
 * state string the vehicle reports. A response with no ventilation status or no status value
 * writes nothing.
 */
package com.daldazo.repository.climatisation

import com.google.gson.reflect.TypeToken
import com.daldazo.domain.localdatasource.LocalDataSourceDelegateFactory
import com.daldazo.domain.models.base.enums.StringValueEnum
import com.daldazo.domain.models.climate.VentilationStatus
import com.daldazo.lib.storage.SerializerFactory
import com.daldazo.lib.storage.internal.KotlinSerializer
import com.daldazo.repository.vehicle.status.CommandStatusMapper
import com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.SelectiveVehicleStatusResponse
import kotlinx.coroutines.flow.Flow

class VentilationLocalDataSource(
    serializerFactory: SerializerFactory,
    val delegateFactory: LocalDataSourceDelegateFactory,
) {

    private val delegate by lazy {
        // The delegate is built on first use with a VentilationStatus serializer under the key
        // "VehicleActiveVentilationStatus".
        delegateFactory.create(KotlinSerializer(VentilationStatus.serializer()), "VehicleActiveVentilationStatus")
    }

    suspend fun clear() {
        delegate.clear()
    }

    val current
        get() = delegate.current as VentilationStatus?

    val flow
        get() = delegate.flow as Flow<VentilationStatus>

    fun update(status: VentilationStatus) {
        delegate.update(status)
    }

    fun update(source: SelectiveVehicleStatusResponse) {
        // The destructuring relies on the component order of activeVentilationStatus: the status
        // value first, then the requests.
        source.climatisation?.activeVentilationStatus?.also { activeVentilationStatus ->
            val (statusValue, requests) = activeVentilationStatus

            // Without a status value the update is skipped, so the previously stored status stays.
            if (statusValue != null) {
                val latestInProgressRequest = CommandStatusMapper.getLatestInProgressRequest(requests = requests)
                val operation = latestInProgressRequest?.operation

                // Looks up the operation by the string value of the enum constants
                val requestOperation = CommandStatusMapper.VehicleRequestOperation::class.java.enumConstants
                    ?.firstOrNull { ((it as? StringValueEnum)?.value ?: operation) == operation }

                // A pending Start or Stop overrides the reported state, so the stored state shows
                // the requested change while the command is in progress.
                val state = when (requestOperation) {
                    CommandStatusMapper.VehicleRequestOperation.Start -> VentilationStatus.VentilationState.Ventilation
                    CommandStatusMapper.VehicleRequestOperation.Stop -> VentilationStatus.VentilationState.Off
                    else -> VentilationStatus.VentilationState::class.java.enumConstants
                        ?.firstOrNull { (it as? StringValueEnum)?.value?.equals(statusValue.state, ignoreCase = false) ?: false }
                        ?: VentilationStatus.VentilationState.Invalid
                }

                delegate.update(
                    VentilationStatus(
                        state = state,
                        isSyncing = latestInProgressRequest != null,
                        remainingTimeInMinutes = statusValue.remainingTimeInMinutes,
                    )
                )
            }
        }
    }

    companion object
}
