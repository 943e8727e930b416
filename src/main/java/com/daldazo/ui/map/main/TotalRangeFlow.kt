/*
 * Turns a vehicle status result flow into a total range flow; each collect re-collects upstream
 * through TotalRangeCollector, emitting one value, possibly null, per status.
 */
package com.daldazo.ui.map.main

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.base.Distance
import com.daldazo.domain.models.vehicle.status.VehicleStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TotalRangeFlow(private val flow: Flow<AsyncResult<VehicleStatus>>) : Flow<Distance?> {
    override suspend fun collect(collector: FlowCollector<Distance?>) {
        flow.collect(TotalRangeCollector(collector))
    }
}
