/*
 * Keeps a health status in local storage through a delegate and exposes it as a flow, as a current
 * value and for clearing. The delegate is created on first use with a nullable serializer under a
 * fixed key. The response overload pulls the maintenance and warning-light values and their errors
 * out of a selective status response. It maps them with VehicleHealthMapper and stores the result
 * through the plain update overload.
 */
package com.daldazo.repository.vehiclehealth

import com.daldazo.domain.localdatasource.LocalDataSourceDelegate
import com.daldazo.domain.localdatasource.LocalDataSourceDelegateFactory
import com.daldazo.domain.models.vehicle.status.StatusError
import com.daldazo.domain.models.vehicle.status.VehicleHealthStatus
import com.daldazo.lib.storage.SerializerFactory
import com.daldazo.lib.storage.internal.KotlinSerializer
import com.daldazo.repository.helpers.LocalDataSource
import com.daldazo.repository.vehicle.status.VehicleHealthMapper
import com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.SelectiveVehicleStatusResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.builtins.nullable

/**
 * Cached maintenance status and warning lights of the selected vehicle, stored under "VehicleHealthStatus".
 */
class VehicleHealthStatusLocalDataSource(
    val serializerFactory: SerializerFactory,
    val localDataSourceDelegateFactory: LocalDataSourceDelegateFactory,
    private val vehicleHealthMapper: VehicleHealthMapper,
) : LocalDataSource<VehicleHealthStatus> {

    /**
     * lazy delays creating the delegate until the first read, write or clear. The nullable
     * serializer matches the delegate's nullable type, so the stored value can be absent.
     */
    private val delegate: LocalDataSourceDelegate<VehicleHealthStatus?, VehicleHealthStatus?> by lazy {
        localDataSourceDelegateFactory.create(KotlinSerializer(VehicleHealthStatus.serializer().nullable), "VehicleHealthStatus")
    }

    override fun getFlow(): Flow<VehicleHealthStatus?> = delegate.flow

    override fun getCurrent(): VehicleHealthStatus? = delegate.current

    override fun update(newStatus: VehicleHealthStatus) {
        delegate.update(newStatus)
    }

    /**
     * Each part's value and error are copied independently, so one part may carry both. A part
     * missing from the response gives a null error. The stored status is built from this response
     * alone, not from the previously stored one.
     */
    override fun update(vehicleStatusResponse: SelectiveVehicleStatusResponse) {
        val maintenance = vehicleStatusResponse.vehicleHealthInspection?.maintenanceStatus
        val warningLights = vehicleStatusResponse.vehicleHealthWarnings?.warningLights
        update(
            VehicleHealthStatus(
                maintenanceStatus = vehicleHealthMapper.map(maintenance?.value),
                maintenanceStatusError = maintenance?.error?.let { StatusError(code = it.code, message = it.message) },
                warningLights = vehicleHealthMapper.map(warningLights?.value),
                warningLightsError = warningLights?.error?.let { StatusError(code = it.code, message = it.message) },
            )
        )
    }

    override suspend fun clear() {
        delegate.clear()
    }
}
