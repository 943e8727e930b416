@file:Suppress("ClassName")

package com.daldazo.ui.vehicle.di

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.status.ClimatisationSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*
 * Stand for the compiler's holders of the maps in the vehicle module's climatisation-settings
 * definitions (app/bindings/VehicleFactory 13 and 18, IxteTecFactory 0 and the rest), whose
 * lambda bodies the tree lacks: each hands on the settings the repository's ixteTec result holds,
 * as the view models that take them (IxteTec, ClimaZoneSettings, VehicleSettings) read
 * Flow<ClimatisationSettings>; VehicleSettings reads Flow<ClimatisationSettings?>, null while the
 * vehicle has reported none.
 */

class `VehicleModuleKt$provideLorriZaViewModel$lambda$0$$inlined$map$1`(
    private val upstream: Flow<AsyncResult<ClimatisationSettings>>,
) : Flow<ClimatisationSettings> {
    override suspend fun collect(collector: FlowCollector<ClimatisationSettings>) {
        upstream.collect { collector.emit(it.value) }
    }
}

class `VehicleModuleKt$vehicleModule$lambda$0$74$0$$inlined$map$1`(
    private val upstream: Flow<AsyncResult<ClimatisationSettings>>,
) : Flow<ClimatisationSettings> {
    override suspend fun collect(collector: FlowCollector<ClimatisationSettings>) {
        upstream.collect { collector.emit(it.value) }
    }
}

class `VehicleModuleKt$provideClimaZoneSettingsViewModel$lambda$0$$inlined$map$1`(
    private val upstream: Flow<AsyncResult<ClimatisationSettings>>,
) : Flow<ClimatisationSettings> {
    override suspend fun collect(collector: FlowCollector<ClimatisationSettings>) {
        upstream.collect { collector.emit(it.value) }
    }
}

class `VehicleModuleKt$provideVehicleSettingsViewModel$lambda$0$$inlined$map$1`(
    private val upstream: Flow<AsyncResult<ClimatisationSettings>?>,
) : Flow<ClimatisationSettings?> {
    override suspend fun collect(collector: FlowCollector<ClimatisationSettings?>) {
        upstream.collect { collector.emit(it?.value) }
    }
}
