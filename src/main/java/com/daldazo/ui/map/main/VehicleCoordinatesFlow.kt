/*
 * Turns a vehicle location result flow into a coordinates flow; each collect re-collects upstream
 * through VehicleCoordinatesCollector, emitting one value, null when no location, per result.
 */
package com.daldazo.ui.map.main

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.base.Coordinates
import com.daldazo.domain.models.vehicle.VehicleLocation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VehicleCoordinatesFlow(private val flow: Flow<AsyncResult<VehicleLocation>>) : Flow<Coordinates?> {
    override suspend fun collect(collector: FlowCollector<Coordinates?>) {
        flow.collect(VehicleCoordinatesCollector(collector))
    }
}
