/*
 * Caches climatisation settings as an AsyncResult in a lazily created delegate keyed
 * "ClimatisationSettings". Whole status responses go to ClimatisationSettingsAsyncResultMapper,
 * and the result replaces the stored value. Settings changed locally are stored as syncing.
 * current returns the last value, flow emits changes, and clear empties the store.
 */
package com.daldazo.repository.climatisation

import com.daldazo.domain.localdatasource.LocalDataSourceDelegate
import com.daldazo.domain.localdatasource.LocalDataSourceDelegateFactory
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.status.ClimatisationSettings
import com.daldazo.lib.storage.SerializerFactory
import com.daldazo.lib.storage.internal.KotlinSerializer
import com.daldazo.repository.vehicle.status.ClimatisationSettingsAsyncResultMapper
import com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.SelectiveVehicleStatusResponse
import kotlinx.coroutines.flow.Flow

class ClimatisationSettingsLocalDataSource(
    serializerFactory: SerializerFactory,
    val delegateFactory: LocalDataSourceDelegateFactory,
    private val climatisationStatusMapper: ClimatisationSettingsAsyncResultMapper
) {
    private val delegate: LocalDataSourceDelegate<AsyncResult<ClimatisationSettings>, ClimatisationSettings> by lazy {
        delegateFactory.createForAsyncResult(KotlinSerializer(ClimatisationSettings.serializer()), "ClimatisationSettings")
    }

    val current: AsyncResult<ClimatisationSettings>?
        get() = delegate.current

    /**
     * Unchecked cast, because the delegate's flow is not typed as this AsyncResult flow.
     */
    val flow: Flow<AsyncResult<ClimatisationSettings>>
        get() = delegate.flow as Flow<AsyncResult<ClimatisationSettings>>

    suspend fun clear() {
        delegate.clear()
    }

    fun update(vehicleStatusResponse: SelectiveVehicleStatusResponse) {
        // The whole response goes to the mapper, which decides how missing settings are
        // represented.
        delegate.update(climatisationStatusMapper.map(vehicleStatusResponse))
    }

    fun update(newSettings: ClimatisationSettings) {
        // Marked syncing until a later response is mapped and overwrites it.
        delegate.update(AsyncResult.syncing(newSettings))
    }

    companion object
}
