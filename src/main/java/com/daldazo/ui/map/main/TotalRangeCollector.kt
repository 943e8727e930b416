/*
 * Maps each vehicle status result to its total range.
 */
package com.daldazo.ui.map.main

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.base.Distance
import com.daldazo.domain.models.vehicle.status.VehicleStatus
import kotlinx.coroutines.flow.FlowCollector

class TotalRangeCollector(private val collector: FlowCollector<Distance?>): FlowCollector<AsyncResult<VehicleStatus>> {
    override suspend fun emit(value: AsyncResult<VehicleStatus>) {
        // Null when the result holds no status, range status or total range; null is still
        // emitted, not skipped.
        collector.emit(value.value?.rangeStatus?.totalRange)
    }
}
