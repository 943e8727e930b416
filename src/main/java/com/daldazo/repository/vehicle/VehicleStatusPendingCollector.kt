/*
 * Reports, for each received vehicle status, whether its capability data is still pending,
 * forwarding one Boolean per value.
 */
package com.daldazo.repository.vehicle

import com.daldazo.domain.models.vehicle.status.VehicleStatus

import kotlinx.coroutines.flow.FlowCollector

class VehicleStatusPendingCollector<in T>(
    val collector: FlowCollector<Boolean>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        value as VehicleStatus?

        // Pending while capabilities are syncing or their request has not finished yet
        collector.emit(
            if (value == null) {
                // A missing status counts as not pending.
                false
            } else {
                // For example, capabilities that are not syncing with an unfinished request give
                // true, but a null request status gives false because null is not equal to false.
                value.capabilityStatus?.isSyncing == true ||
                    value.capabilitiesRequestStatus?.isFinished() == false
            },
        )
    }
}
