/*
 * Maps each vehicle location result to its coordinates.
 */
package com.daldazo.ui.map.main

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.base.Coordinates
import com.daldazo.domain.models.vehicle.VehicleLocation
import kotlinx.coroutines.flow.FlowCollector

class VehicleCoordinatesCollector(private val collector: FlowCollector<Coordinates?>) : FlowCollector<AsyncResult<VehicleLocation>> {
    override suspend fun emit(value: AsyncResult<VehicleLocation>) {
        // A result without a location emits null rather than being dropped.
        collector.emit(value.value?.coordinates)
    }
}
