/*
 * Adapts a flow of nullable access statuses into a Boolean flow of their pending state.
 */
package com.daldazo.repository.vehicle

import com.daldazo.domain.models.vehicle.status.AccessStatus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AccessStatusPendingFlow(
    val flow: Flow<AccessStatus?>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect call collects the source again and wraps the downstream collector, so
        // values are mapped one at a time in their original order.
        flow.collect(
            AccessStatusPendingCollector(
                collector,
            ),
        )
    }
}
